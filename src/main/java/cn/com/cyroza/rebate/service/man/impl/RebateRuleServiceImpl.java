/*
 * Reads and writes rebate_rule through the JdbcTemplate given to BaseServiceImpl. A rule is
 * inserted only after its plan is found in rebate_plan, and rules can be deleted, switched active
 * or inactive and listed a page at a time. Each write passes "row changed" and a failure message
 * to result(). Both list methods go through rules() and differ only in their select; the detail
 * one joins rebate_plan to add plan_name.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.CommonBoolResDto;
import cn.com.cyroza.rebate.model.plan.RebateRuleDto;
import cn.com.cyroza.rebate.model.plan.RuleListReqDto;
import cn.com.cyroza.rebate.model.plan.RuleReqDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IRebateRuleService;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 返利规则
 */
public class RebateRuleServiceImpl extends BaseServiceImpl implements IRebateRuleService {

    public RebateRuleServiceImpl(JdbcTemplate jdbcTemplate) {
        super(jdbcTemplate);
    }

    @Deprecated
    public CommonBoolResDto addRule(RebateRuleDto rebateRuleDto) {
        // No plan check happens here; addNewRule adds it. An insert that changes no row reports
        // that adding the rule failed.
        return result(jdbcTemplate.update("insert into rebate_rule (plan_id, name, ratio) values (?, ?, ?)",
                rebateRuleDto.getPlanId(), rebateRuleDto.getName(), rebateRuleDto.getRatio()) > 0, "规则新增失败");
    }

    @SuppressWarnings("deprecation")
    public CommonBoolResDto addNewRule(RebateRuleDto rebateRuleDto) {
        // count(*) always yields one row, so a count of 0 returns "plan does not exist" before
        // anything is inserted.
        if (jdbcTemplate.queryForObject("select count(*) from rebate_plan where id = ?", Integer.class, rebateRuleDto.getPlanId()) == 0) {
            return result(false, "方案不存在");
        }
        return addRule(rebateRuleDto);
    }

    public CommonBoolResDto delRule(RebateRuleDto rebateRuleDto) {
        return result(jdbcTemplate.update("delete from rebate_rule where id = ?", rebateRuleDto.getId()) > 0, "规则不存在");
    }

    public CommonBoolResDto activeOrInactiveRule(RuleReqDto ruleReqDto) {
        // status is written as given into the active column, with no range check.
        return result(jdbcTemplate.update("update rebate_rule set active = ? where id = ?",
                ruleReqDto.getStatus(), ruleReqDto.getId()) > 0, "规则不存在");
    }

    public CommonPagedList<RebateRuleDto> getRuleList(RuleListReqDto ruleListReqDto) {
        return rules(ruleListReqDto, "select r.* from rebate_rule r");
    }

    public CommonPagedList<RebateRuleDto> getRuleDetailList(RuleListReqDto ruleListReqDto) {
        return rules(ruleListReqDto, "select r.*, p.name plan_name from rebate_rule r join rebate_plan p on p.id = r.plan_id");
    }

    private CommonPagedList<RebateRuleDto> rules(RuleListReqDto req, String select) {
        // Both selects alias rebate_rule as r, which the order clause and the "r.plan_id = ?"
        // filter depend on.
        return page(req, BeanPropertyRowMapper.newInstance(RebateRuleDto.class), select, " order by r.id",
                "r.plan_id = ?", req.getPlanId());
    }
}
