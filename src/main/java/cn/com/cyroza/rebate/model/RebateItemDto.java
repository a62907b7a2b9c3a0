/*
 * Per-SKU rebate row returned by the item list and shop detail queries: SKU, merchant, order count
 * and rebate amount.
 */
package cn.com.cyroza.rebate.model;

/**
 * 返利详情-商品返利
 */
public class RebateItemDto extends CommonResDto {

    private static final long serialVersionUID = -657726022886463817L;

    /**
     * SKU ids are Strings while merchant ids are Long; keep these types when matching against
     * other DTOs.
     */
    private String skuId;
    private String skuName;
    private Long merchantId;
    /**
     * Boxed, so it can be null when unset.
     */
    private Integer orderCount;
    private Long rebateAmount;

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

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(Integer orderCount) {
        this.orderCount = orderCount;
    }

    public Long getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(Long rebateAmount) {
        this.rebateAmount = rebateAmount;
    }
}
