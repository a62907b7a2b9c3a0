/*
 * Holds one SKU line of an order for a rebate-detail view: name, id, quantity, order status and
 * its name, rebate time and detail text, a user id and a platform rebate amount. It also owns a
 * Guava Table of Long values keyed by two strings, created empty with the object. It implements
 * Serializable directly rather than through a shared base class.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;

import java.io.Serializable;
import java.util.Date;

public class OrderSkuResDto implements Serializable {

	private static final long serialVersionUID = 4956832082633221706L;


	private String skuName;

	private Integer orderStatus;
	
	private String orderStatusName;

	private String skuId;
	
	private Integer buyNum;
	
	private Date rebateTime;

	private String rebateDetail;
	
	/**
	 * A primitive long, so it reads 0 when unset. The boxed orderStatus and buyNum read null
	 * instead.
	 */
	private long skuPlatformRebate;
	
	private String skuNameAndId;
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	private String userId;
	
	public String getSkuNameAndId() {
		return skuNameAndId;
	}

	public void setSkuNameAndId(String skuNameAndId) {
		this.skuNameAndId = skuNameAndId;
	}

	/**
	 * Package-private, so same-package classes can reach it without the accessors. The setter
	 * swaps in a whole new table, so a caller holding the old one no longer writes into this
	 * object.
	 */
	Table<String, String, Long> skuUserAmount = HashBasedTable.create();


	public String getOrderStatusName() {
		return orderStatusName;
	}

	public void setOrderStatusName(String orderStatusName) {
		this.orderStatusName = orderStatusName;
	}

	public Integer getBuyNum() {
		return buyNum;
	}

	public void setBuyNum(Integer buyNum) {
		this.buyNum = buyNum;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getRebateDetail() {
		return rebateDetail;
	}

	public void setRebateDetail(String rebateDetail) {
		this.rebateDetail = rebateDetail;
	}

	public Date getRebateTime() {
		return rebateTime;
	}

	public void setRebateTime(Date rebateTime) {
		this.rebateTime = rebateTime;
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public String getSkuName() {
		return skuName;
	}

	public void setSkuName(String skuName) {
		this.skuName = skuName;
	}

	public long getSkuPlatformRebate() {
		return skuPlatformRebate;
	}

	public void setSkuPlatformRebate(long skuPlatformRebate) {
		this.skuPlatformRebate = skuPlatformRebate;
	}

	public Table<String, String, Long> getSkuUserAmount() {
		return skuUserAmount;
	}

	public void setSkuUserAmount(Table<String, String, Long> skuUserAmount) {
		this.skuUserAmount = skuUserAmount;
	}


}
