/*
 * Serializable data holder for one order row in the user-rebate detail view, carried between
 * services as plain fields with getters and setters and no validation.
 */
package cn.com.cyroza.rebate.model;

import java.io.Serializable;

/**
 * @Description： 返利详情-用户返利-订单
 */

public class OrderDto implements Serializable {
    /**
     * Fixed so serialized instances stay compatible between caller and provider; changing it makes
     * copies serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 4533643231475065679L;

    private Long orderNo; //订单号
    private String rebateDate; //返利时间
    /**
     * Amounts are boxed Float, so either may be null when unset, and float rounding applies to
     * these money values.
     */
    private Float rebateSum; //返利金额
    private Float orderSum;//订单金额
    /**
     * Both flags are boxed Integer with no codes defined in this class; null means the value was
     * never set.
     */
    private Integer isRebate; //是否工单未返利
    private Integer isBack; //返利是否撤回
    private String commodityName; //商品名称
    private String rebateMember; //返利对象（用户 or 坑位）

    public Long getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public String getRebateDate() {
        return rebateDate;
    }

    public void setRebateDate(String rebateDate) {
        this.rebateDate = rebateDate;
    }

    public Float getRebateSum() {
        return rebateSum;
    }

    public void setRebateSum(Float rebateSum) {
        this.rebateSum = rebateSum;
    }

    public Float getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(Float orderSum) {
        this.orderSum = orderSum;
    }

    public Integer getIsRebate() {
        return isRebate;
    }

    public void setIsRebate(Integer isRebate) {
        this.isRebate = isRebate;
    }

    public Integer getIsBack() {
        return isBack;
    }

    public void setIsBack(Integer isBack) {
        this.isBack = isBack;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public String getRebateMember() {
        return rebateMember;
    }

    public void setRebateMember(String rebateMember) {
        this.rebateMember = rebateMember;
    }
}
