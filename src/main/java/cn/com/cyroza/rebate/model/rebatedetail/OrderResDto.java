/*
 * Describes one order in a rebate-detail response: order number, creation time, amount, several
 * status values, user and buyer ids, and per-SKU data. The per-SKU data comes in three forms: two
 * String-to-Integer maps, a Guava Table of Long values keyed by a Long row and a String column,
 * and a list of OrderSkuResDto entries. Every collection is created empty with the object, so
 * getters return a usable container until a setter replaces it. Setters store references as given.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.CommonResDto;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class OrderResDto extends CommonResDto {

    private static final long serialVersionUID = -4988160850836666038L;

    /**
     * Most fields have no access modifier, so classes in the same package can read and write them
     * directly without the accessors.
     */
    String orderNo;

    Date createTime;

    Long amount;

    /**
     * status, orderStatus and hasRebate are primitives that default to 0 or false, so an unset
     * value cannot be told apart from a real 0 or false.
     */
    int status;
    
    boolean hasRebate;
    
    int orderStatus;
    
    String orderStatusName;

    String userId;

    Map<String, Integer> skuNames = Maps.newHashMap();
    
    Map<String, Integer> itemShow = Maps.newHashMap();

    /**
     * HashBasedTable holds one Long value per row-and-column pair. A put on an existing pair
     * replaces the old value, and null keys or values are rejected.
     */
    Table<Long, String, Long> skuAmount = HashBasedTable.create();

    String skuDetail;

    String skuAmountDetail;
    
    private Long platformAmount;
    
    private String buyerId;
    
    public String getBuyerId() {
		return buyerId;
	}

	public void setBuyerId(String buyerId) {
		this.buyerId = buyerId;
	}

	/**
	 * Declared after the buyerId accessors but initialized like the other collections, as an empty
	 * ArrayList. Adding OrderSkuResDto entries needs no setter call first.
	 */
	private List<OrderSkuResDto>  orderSkuResDtoList=new ArrayList<OrderSkuResDto>();

    public List<OrderSkuResDto> getOrderSkuResDtoList() {
        return orderSkuResDtoList;
    }

    public void setOrderSkuResDtoList(List<OrderSkuResDto> orderSkuResDtoList) {
        this.orderSkuResDtoList = orderSkuResDtoList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Table<Long, String, Long> getSkuAmount() {
        return skuAmount;
    }

    public void setSkuAmount(Table<Long, String, Long> skuAmount) {
        this.skuAmount = skuAmount;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Map<String, Integer> getSkuNames() {
        return skuNames;
    }

    public void setSkuNames(Map<String, Integer> skuNames) {
        this.skuNames = skuNames;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSkuDetail() {
        return skuDetail;
    }

    public void setSkuDetail(String skuDetail) {
        this.skuDetail = skuDetail;
    }

    public String getSkuAmountDetail() {
        return skuAmountDetail;
    }

    public void setSkuAmountDetail(String skuAmountDetail) {
        this.skuAmountDetail = skuAmountDetail;
    }

	public boolean isHasRebate() {
		return hasRebate;
	}

	public void setHasRebate(boolean hasRebate) {
		this.hasRebate = hasRebate;
	}

	public String getOrderStatusName() {
		return orderStatusName;
	}

	public void setOrderStatusName(String orderStatusName) {
		this.orderStatusName = orderStatusName;
	}

	public Map<String, Integer> getItemShow() {
		return itemShow;
	}

	public void setItemShow(Map<String, Integer> itemShow) {
		this.itemShow = itemShow;
	}

	public Long getPlatformAmount() {
		return platformAmount;
	}

	public void setPlatformAmount(Long platformAmount) {
		this.platformAmount = platformAmount;
	}
	

}
