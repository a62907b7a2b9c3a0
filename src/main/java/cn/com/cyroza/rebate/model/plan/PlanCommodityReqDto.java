/*
 * Paged filter for a plan's commodities by plan id and type, taken by getCommodityList.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

/**
 * 返利方案商品列表查询条件
 */
public class PlanCommodityReqDto extends PageConditionCommonDto {

    private static final long serialVersionUID = -5370837882615790122L;

    private Integer planId;
    /**
     * Integer code matching the type field of RebatePlanCommodityDto.
     */
    private Integer type;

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
}
