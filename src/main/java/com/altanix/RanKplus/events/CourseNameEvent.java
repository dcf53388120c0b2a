/*
 * Holds one public course name string, set by its constructor.
 */
package com.altanix.RanKplus.events;

public class CourseNameEvent {
    public String course_name;
    public CourseNameEvent(String course_name)
    {
        this.course_name = course_name;
    }
}
