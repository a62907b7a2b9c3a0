/*
 * Declares rebate rule management: add, delete and activate-or-deactivate calls that return
 * CommonBoolResDto, and paged rule and rule-detail lists filtered by RuleListReqDto.
 */
package cn.com.cyroza.rebate.service.man;

import cn.com.cyroza.rebate.model.CommonBoolResDto;
import cn.com.cyroza.rebate.model.plan.RebateRuleDto;
import cn.com.cyroza.rebate.model.plan.RuleListReqDto;
import cn.com.cyroza.rebate.model.plan.RuleReqDto;
import cn.com.cyroza.rebate.page.PagedList;

public interface IRebateRuleService {
    /**
     * addRule is marked deprecated; addNewRule beside it takes the same RebateRuleDto and returns
     * the same type.
     */
    @Deprecated
    public CommonBoolResDto addRule(RebateRuleDto rebateRuleDto);

    public CommonBoolResDto addNewRule(RebateRuleDto rebateRuleDto);

    public CommonBoolResDto delRule(RebateRuleDto rebateRuleDto);

    public CommonBoolResDto activeOrInactiveRule(RuleReqDto ruleReqDto);

    public PagedList<RebateRuleDto> getRuleList(RuleListReqDto ruleListReqDto);

    public PagedList<RebateRuleDto> getRuleDetailList(RuleListReqDto ruleListReqDto);
}
