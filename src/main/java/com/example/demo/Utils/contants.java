/*
 * Static mutable values shared across the app; state starts at 1.
 */
package com.example.demo.Utils;

public class contants {
//static data	
public static int state = 1;
public static int curcircle;
public static String mobilenum;
public static String checkcode;
public static String passwd;
public static String key;
}
