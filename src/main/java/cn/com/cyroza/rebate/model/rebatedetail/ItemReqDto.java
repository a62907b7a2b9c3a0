/*
 * Paged filter for SKU-level rebate queries. RebateItemServiceImpl reads merchantId and skuId for
 * the per-SKU summary, skuId and status for one SKU's rows, and userId for a user's pending rows.
 * MerchantSettledServiceImpl reads only merchantId. Any field left null adds no condition, because
 * BaseServiceImpl.where skips null values.
 */
package cn.com.cyroza.rebate.model.rebatedetail;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

/**
 * 商品返利查询条件
 */
public class ItemReqDto extends PageConditionCommonDto {

    private static final long serialVersionUID = 1536996804539009402L;

    private Long merchantId;
    private String skuId;
    private Long userId;
    /**
     * In getRebateItemById this is matched against the approve_status column, not the status
     * column.
     */
    private Integer status;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
