/*
 * Static fields holding shared lists and keys for any code in the app; all start null except
 * elementkey.
 */
package com.example.demo.Utils;

import com.example.demo.JavaBean.Circle;
import com.example.demo.JavaBean.Order;

import java.util.List;

public class ListUtil {
   public static List<Order> orders=null;
   public static List<Circle> list1=null;
   public static String elementkey="";
   //record articlekey
   public static String articlekey=null;
}
