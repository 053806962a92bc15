/*
 * Describes one ordered item: name, freight, payment, price, quantity and image address as
 * strings, plus an ImageView reference for its picture.
 */
package com.example.demo.JavaBean;

import android.widget.ImageView;

public class Goods {
  private String goods_name;
  private String freight;
  private String payment;
  private String goods_img_url;
  private String goods_price;
  private String goods_num;
  /**
   * Holds an Android view rather than data, so the view stays reachable as long as this object is.
   */
  private ImageView goods_img;
  /**
   * With a void return type this is an ordinary method sharing the class name, not a constructor;
   * objects come from the implicit no-argument constructor.
   */
  public  void Goods(){
	  
  }
  public void setgoods_name(String goods_name){
	  this.goods_name = goods_name;
  }
  public String getgoods_name(){
	  return this.goods_name;
  }
  public void setfreight(String freight){
	  this.freight = freight;
  }
  public String getfreight(){
	  return this.freight;
  }
public void setpayment(String payment) {
	this.payment = payment;
}
public String getpayment(){
		return this.payment;
	}
public void setgoods_price(String goods_price){
	this.goods_price = goods_price;
}
public String getgoods_price(){
	return this.goods_price;
}
public void setgoods_imageurl(String goods_imgurl){
	 this.goods_img_url = goods_imgurl;
 }
public String getgoods_imageurl(){
	return this.goods_img_url;
}
public void setgoods_img(ImageView goods_img){
	this.goods_img = goods_img;
}
public ImageView getgoods_img(){
	return this.goods_img;
}
public void setgoods_num(String goods_num) {
	this.goods_num = goods_num;
}
public String getgoods_num(){
	return this.goods_num;
}
}
