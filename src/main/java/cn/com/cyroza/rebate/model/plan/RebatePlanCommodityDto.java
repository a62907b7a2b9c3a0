/*
 * One commodity entry of a plan, linked back by planId and carried in RebatePlanDto.commodityList.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.CommonDto;

/**
 * 返利方案商品: 商家, 店铺或类目
 */
public class RebatePlanCommodityDto extends CommonDto {

    private static final long serialVersionUID = -3367732220070203444L;

    private Integer planId;
    /**
     * Integer code telling which kind of commodity the id refers to.
     */
    private Integer type;
    /**
     * A String, so ids of different kinds share one field.
     */
    private String commodityId;
    private String commodityName;

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }
}
