/*
 * One row under a per-item rebate: the order, the user, the rebate amount and status, and when it
 * was created. RebateItemDetailDto extends it by adding the SKU name.
 */
package cn.com.cyroza.rebate.model;

import java.util.Date;

/**
 * 返利详情-商品返利-子表
 */
public class ItemDetailDto extends CommonResDto {

    private static final long serialVersionUID = 6508458130596865739L;

    private String orderNo;
    private Long userId;
    /**
     * Whole-number Long, so any unit conversion happens outside this class; it is null until set.
     */
    private Long rebateAmount;
    /**
     * Numeric code; no mapping to meanings is kept here.
     */
    private Integer status;
    private Date createTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(Long rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
