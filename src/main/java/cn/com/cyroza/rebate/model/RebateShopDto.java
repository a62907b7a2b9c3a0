/*
 * Serializable data holder for one merchant row in the merchant-rebate detail view, with plain
 * getters and setters and no checks.
 */
package cn.com.cyroza.rebate.model;

import java.io.Serializable;

/**
 * @Description： 返利详情-商家返利
 */

public class RebateShopDto implements Serializable {
    /**
     * Pinned so serialized instances stay compatible between the two ends of a remote call.
     */
    private static final long serialVersionUID = -8151074377915298983L;

    private Long customerId; //商家编号
    private String customerName; //商家名称
    private String shopURL; //商家链接
    /**
     * Paid and withdrawn rebate totals are separate boxed Float fields; nothing here nets one
     * against the other, and either may be null.
     */
    private Float payRebateSum; //已返利金额
    private Float backRebateSum; //返利撤回
    /**
     * Held as a single String rather than a list, so how several products are represented is left
     * to the code that fills it.
     */
    private String rebateCommodity; //返利商品

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getShopURL() {
        return shopURL;
    }

    public void setShopURL(String shopURL) {
        this.shopURL = shopURL;
    }

    public Float getPayRebateSum() {
        return payRebateSum;
    }

    public void setPayRebateSum(Float payRebateSum) {
        this.payRebateSum = payRebateSum;
    }

    public Float getBackRebateSum() {
        return backRebateSum;
    }

    public void setBackRebateSum(Float backRebateSum) {
        this.backRebateSum = backRebateSum;
    }

    public String getRebateCommodity() {
        return rebateCommodity;
    }

    public void setRebateCommodity(String rebateCommodity) {
        this.rebateCommodity = rebateCommodity;
    }
}
