/*
 * Empty wrapper around an empty nested DataColl class; neither holds fields.
 */
package dynamic.school.data.model.teachermodel

class GetGroupObtainMarkResponse {
    class DataColl
}
