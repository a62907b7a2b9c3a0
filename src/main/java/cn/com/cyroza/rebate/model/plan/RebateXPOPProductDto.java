/*
 * One product row of getXPOPProductList, linked to its plan by planId.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.CommonDto;

/**
 * XPOP积分兑换返利商品
 */
public class RebateXPOPProductDto extends CommonDto {

    private static final long serialVersionUID = 2078876365442328174L;

    private Integer planId;
    /**
     * String SKU id, the same type RebateItemDto uses.
     */
    private String skuId;
    private String skuName;
    /**
     * Long amount per SKU; boxed, so null when unset.
     */
    private Long rebateAmount;

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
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

    public Long getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(Long rebateAmount) {
        this.rebateAmount = rebateAmount;
    }
}
