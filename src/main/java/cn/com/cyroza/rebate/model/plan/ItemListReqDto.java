/*
 * Query for the items already chosen for a plan, by plan id and type. It is not paged, matching
 * the Set that getSelectedItems returns.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.CommonDto;

/**
 * 已选择商品查询条件
 */
public class ItemListReqDto extends CommonDto {

    private static final long serialVersionUID = 2930206388554522056L;

    private Integer planId;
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
