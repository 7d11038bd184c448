/*
 * Process-wide static state whose fields start as null and false.
 */
package session;

import dynamic.school.data.model.LoginResponseModel;

/** The signed-in user and the calendar choice. */
public final class AppSession {
    public static boolean altCalendar;
    public static LoginResponseModel loginResponse;
}
