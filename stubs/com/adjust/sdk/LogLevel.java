// Stand-in for the Adjust SDK log levels used by MyApp (SUPRESS is Adjust's own spelling).
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS
}
