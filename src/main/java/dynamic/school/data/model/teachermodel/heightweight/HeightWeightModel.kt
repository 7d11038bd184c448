/*
 * Height and weight rows from getHeightWeight; asParam copies studentId and the current, possibly
 * edited, height and weight into the HeightWeightParam that setHeightWeightPer posts.
 */
package dynamic.school.data.model.teachermodel.heightweight

data class HeightWeightModel(val studentId: Int, val name: String, var height: Double, var weight: Double) {
    fun asParam() = HeightWeightParam(studentId, height, weight)
}

data class HeightWeightParam(val studentId: Int, val height: Double, val weight: Double)
