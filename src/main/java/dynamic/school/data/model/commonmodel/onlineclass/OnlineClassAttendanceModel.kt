/*
 * Empty wrapper around an empty nested DataColl class; neither holds state.
 */
package dynamic.school.data.model.commonmodel.onlineclass

class OnlineClassAttendanceModel {
    class DataColl
}
