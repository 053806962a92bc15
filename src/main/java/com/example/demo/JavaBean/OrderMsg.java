/*
 * A flat record of one goods line of an order, with every value kept as a string. Order-level
 * values (shop name, time, number, state, freight and payment) repeat on each line of the same
 * order. OrderActivity.toOrders groups the lines by order number, taking the order values from the
 * first line it meets and the goods values from every line.
 */
package com.example.demo.JavaBean;

/** One goods line of an order, as the server sends it. */
public class OrderMsg {
	private String shop_name;
	/**
	 * toOrders copies this onto both the order and each of its goods entries.
	 */
	private String freight;
	private String order_time;
	/**
	 * The key toOrders groups lines by, so all lines of one order must carry the same number.
	 */
	private String order_number;
	private String order_state;
	private String goods_amount;
	private String goods_name;
	private String payment;
	private String goods_describe;
	private String goods_price;
	private String goods_img;

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public String getOrder_time() {
		return order_time;
	}

	public void setOrder_time(String order_time) {
		this.order_time = order_time;
	}

	public String getorder_number() {
		return order_number;
	}

	public void setorder_number(String order_number) {
		this.order_number = order_number;
	}

	public String getorder_state() {
		return order_state;
	}

	public void setorder_state(String order_state) {
		this.order_state = order_state;
	}

	public String getGoods_amount() {
		return goods_amount;
	}

	public void setGoods_amount(String goods_amount) {
		this.goods_amount = goods_amount;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public void setGoods_describe(String goods_describe) {
		this.goods_describe = goods_describe;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(String goods_price) {
		this.goods_price = goods_price;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public void setGoods_img(String goods_img) {
		this.goods_img = goods_img;
	}
}
