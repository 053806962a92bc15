/*
 * Describes one order: store, serial number, add time, state, amount and shipping fee as strings,
 * plus the Goods it contains.
 */
package com.example.demo.JavaBean;

import java.util.ArrayList;
import java.util.List;

public class Order {
    private String shipping_fee;
    private String store_name;
    private String order_sn;
    private String order_addtime;
    private String order_state;
    private String order_amount;
    /**
     * Starts empty, so getgoods_list returns null only if setgoods_list was given null.
     */
    private List<Goods> list_goods = new ArrayList<Goods>();
    /**
     * Has a void return, so it is a do-nothing method, not a constructor.
     */
    public void Order(){
    	
    }
	public void setstore_name(String store_name) {
		this.store_name = store_name;
	}
	public String getstore_name(){
		return this.store_name;
	}
public void setorder_sn(String order_sn){
	this.order_sn = order_sn;
}
public String getorder_sn(){
	return this.order_sn;
}
public void setshipping_fee(String shipping_fee) {
	this.shipping_fee = shipping_fee;
}
public String getshipping_fee(){
	return this.shipping_fee;
}
public void setorder_state(String order_state){
	this.order_state = order_state;
}
public String getorder_state(){
	return this.order_state;
}
public void setorder_amount(String order_amount){
	this.order_amount = order_amount;
}
public String getorder_amount(){
	return this.order_amount;
}
/**
 * Stores the caller's list itself, so later changes to that list show up here.
 */
public void setgoods_list(List<Goods> goods){
	this.list_goods = goods;
}
public List<Goods> getgoods_list(){
	return this.list_goods;
}
public void setaddtime(String order_time){
	this.order_addtime = order_time;
}
public String getaddtime(){
	return this.order_addtime;
}
}
