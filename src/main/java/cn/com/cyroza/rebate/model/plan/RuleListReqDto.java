/*
 * Paged rule query by plan id, taken by both getRuleList and getRuleDetailList.
 */
package cn.com.cyroza.rebate.model.plan;

import cn.com.cyroza.rebate.model.PageConditionCommonDto;

/**
 * 返利规则列表查询条件
 */
public class RuleListReqDto extends PageConditionCommonDto {

    private static final long serialVersionUID = 9022509409799591522L;

    private Integer planId;

    public Integer getPlanId() {
        return planId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }
}
