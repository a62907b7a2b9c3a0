/*
 * Item rebate detail row with the SKU name added; it is the row type of
 * getUserEstimatedRevenueList.
 */
package cn.com.cyroza.rebate.model;

/**
 * 返利预估明细
 */
public class RebateItemDetailDto extends ItemDetailDto {

    private static final long serialVersionUID = 5879272291803640654L;

    private String skuName;

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
