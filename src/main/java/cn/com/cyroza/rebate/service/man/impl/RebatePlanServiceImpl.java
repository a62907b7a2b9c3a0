/*
 * Maintains rebate plans with their rules and commodities, and reads budget estimates. On create,
 * rules go through IRebateRuleService, while commodity rows are written here and replaced as a
 * whole on update. approvePlan sets status only from 0, activeOrInactivePlan sets active only at
 * status 1, and getPlanByType serves approved, active plans with active rules. Single-plan lookups
 * take the newest matching id. Estimate amounts also get text copies with two decimals.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.CommonBoolResDto;
import cn.com.cyroza.rebate.model.plan.ItemListReqDto;
import cn.com.cyroza.rebate.model.plan.PlanCommodityReqDto;
import cn.com.cyroza.rebate.model.plan.PlanListReqDto;
import cn.com.cyroza.rebate.model.plan.PlanReqDto;
import cn.com.cyroza.rebate.model.plan.RebateEstimateDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanCommodityDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanDto;
import cn.com.cyroza.rebate.model.plan.RebateRuleDto;
import cn.com.cyroza.rebate.page.impl.CommonPagedList;
import cn.com.cyroza.rebate.service.man.IRebatePlanService;
import cn.com.cyroza.rebate.service.man.IRebateRuleService;
import org.springframework.jdbc.core.ArgumentPreparedStatementSetter;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 返利方案, 预估单与方案商品
 */
public class RebatePlanServiceImpl extends BaseServiceImpl implements IRebatePlanService {

    private static final RowMapper<RebatePlanDto> PLAN = BeanPropertyRowMapper.newInstance(RebatePlanDto.class);
    private static final RowMapper<RebatePlanCommodityDto> COMMODITY = BeanPropertyRowMapper.newInstance(RebatePlanCommodityDto.class);
    private static final RowMapper<RebateRuleDto> RULE = BeanPropertyRowMapper.newInstance(RebateRuleDto.class);
    private static final RowMapper<RebateEstimateDto> ESTIMATE_ROW = BeanPropertyRowMapper.newInstance(RebateEstimateDto.class);
    /**
     * Maps the row as usual, then fills each underscore-prefixed field with the matching amount as
     * text; 123456 becomes 1234.56, and null stays null.
     */
    private static final RowMapper<RebateEstimateDto> ESTIMATE = (rs, rowNum) -> {
        RebateEstimateDto estimate = ESTIMATE_ROW.mapRow(rs, rowNum);
        estimate.set_amountTotal(yuanText(estimate.getAmountTotal()));
        estimate.set_amountSurplus(yuanText(estimate.getAmountSurplus()));
        estimate.set_amountReserve(yuanText(estimate.getAmountReserve()));
        estimate.set_amountSurplusRebate(yuanText(estimate.getAmountSurplusRebate()));
        return estimate;
    };

    /**
     * Used only in addPlan, to insert each rule of a new plan.
     */
    private final IRebateRuleService rebateRuleService;

    public RebatePlanServiceImpl(JdbcTemplate jdbcTemplate, IRebateRuleService rebateRuleService) {
        super(jdbcTemplate);
        this.rebateRuleService = rebateRuleService;
    }

    public CommonBoolResDto addPlan(RebatePlanDto rebatePlanDto) {
        GeneratedKeyHolder key = new GeneratedKeyHolder();
        Object[] args = {rebatePlanDto.getName(), rebatePlanDto.getType(), rebatePlanDto.getMerchantId(),
                rebatePlanDto.getTemplateId(), rebatePlanDto.getEstimateNo()};
        // A statement creator is used because the plain update overloads cannot ask for generated
        // keys.
        jdbcTemplate.update(con -> {
            PreparedStatement ps = con.prepareStatement("insert into rebate_plan (name, type, merchant_id, template_id, estimate_no)"
                    + " values (?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
            new ArgumentPreparedStatementSetter(args).setValues(ps);
            return ps;
        }, key);
        // getKey expects exactly one generated key, and the id is narrowed to int for the DTO.
        rebatePlanDto.setId(key.getKey().intValue());
        // Rules and commodities are written after the plan row, so they can carry its new id.
        if (rebatePlanDto.getRuleList() != null) {
            for (RebateRuleDto rule : rebatePlanDto.getRuleList()) {
                rule.setPlanId(rebatePlanDto.getId());
                rebateRuleService.addNewRule(rule);
            }
        }
        addCommodities(rebatePlanDto);
        // Always reports success here; a failed insert surfaces as an exception from JdbcTemplate
        // instead.
        return result(true, null);
    }

    public CommonBoolResDto delPlan(RebatePlanDto rebatePlanDto) {
        // Only the plan row is removed; its rules and commodity rows are not touched here.
        return result(jdbcTemplate.update("delete from rebate_plan where id = ?", rebatePlanDto.getId()) > 0, "方案不存在");
    }

    public CommonBoolResDto updatePlan(RebatePlanDto rebatePlanDto) {
        int rows = jdbcTemplate.update("update rebate_plan set name = ?, type = ?, merchant_id = ?, template_id = ?, estimate_no = ? where id = ?",
                rebatePlanDto.getName(), rebatePlanDto.getType(), rebatePlanDto.getMerchantId(), rebatePlanDto.getTemplateId(),
                rebatePlanDto.getEstimateNo(), rebatePlanDto.getId());
        // Commodities are replaced only when the plan exists and a list was sent. A null list
        // keeps the stored rows, while an empty list clears them.
        if (rows > 0 && rebatePlanDto.getCommodityList() != null) {
            jdbcTemplate.update("delete from rebate_plan_commodity where plan_id = ?", rebatePlanDto.getId());
            addCommodities(rebatePlanDto);
        }
        return result(rows > 0, "方案不存在");
    }

    private void addCommodities(RebatePlanDto plan) {
        if (plan.getCommodityList() == null) {
            return;
        }
        // One insert per commodity, each tied to plan.getId(), so the id must be set before this
        // runs.
        for (RebatePlanCommodityDto commodity : plan.getCommodityList()) {
            jdbcTemplate.update("insert into rebate_plan_commodity (plan_id, type, commodity_id, commodity_name) values (?, ?, ?, ?)",
                    plan.getId(), commodity.getType(), commodity.getCommodityId(), commodity.getCommodityName());
        }
    }

    public CommonBoolResDto approvePlan(PlanReqDto planReqDto) {
        // Review is one-shot: only a plan still at status 0 changes, and the requested status is
        // written as given.
        return result(jdbcTemplate.update("update rebate_plan set status = ? where id = ? and status = 0",
                planReqDto.getStatus(), planReqDto.getId()) > 0, "方案不存在或已审核");
    }

    public CommonBoolResDto activeOrInactivePlan(PlanReqDto planReqDto) {
        // The request's status is written into active; plans not at status 1 are skipped and get
        // the failure message.
        return result(jdbcTemplate.update("update rebate_plan set active = ? where id = ? and status = 1",
                planReqDto.getStatus(), planReqDto.getId()) > 0, "方案不存在或未审核通过");
    }

    public RebatePlanDto getPlanDetail(RebatePlanDto rebatePlanDto) {
        return plan("id = ?", false, rebatePlanDto.getId());
    }

    public RebatePlanDto getPlanDetailByMercId(RebatePlanDto rebatePlanDto) {
        // When a merchant has several plans, the newest by id is returned, whatever its review
        // state.
        return plan("merchant_id = ?", false, rebatePlanDto.getMerchantId());
    }

    public RebatePlanDto getPlanByType(RebatePlanDto rebatePlanDto) {
        // A null merchantId makes the "? is null" test true, so any merchant's plan matches. The
        // id is bound twice because it fills two placeholders.
        return plan("type = ? and (? is null or merchant_id = ?) and status = 1 and active = 1", true,
                rebatePlanDto.getType(), rebatePlanDto.getMerchantId(), rebatePlanDto.getMerchantId());
    }

    /**
     * 最新的一个符合条件的方案, 带规则与商品
     */
    private RebatePlanDto plan(String where, boolean activeRules, Object... args) {
        // where is spliced into the SQL text, so callers pass fixed condition strings and keep
        // every value in args.
        List<RebatePlanDto> plans = jdbcTemplate.query("select * from rebate_plan where " + where + " order by id desc limit 1", PLAN, args);
        if (plans.isEmpty()) {
            return null;
        }
        RebatePlanDto plan = plans.get(0);
        // Two follow-up queries attach the rules and commodities, so one lookup costs three
        // queries.
        plan.setRuleList(rules(plan.getId(), activeRules));
        plan.setCommodityList(jdbcTemplate.query("select * from rebate_plan_commodity where plan_id = ? order by id", COMMODITY, plan.getId()));
        return plan;
    }

    private List<RebateRuleDto> rules(Integer planId, boolean activeOnly) {
        // Ordering by id is what makes the first rule the oldest, which MerchantSettledServiceImpl
        // relies on.
        return jdbcTemplate.query("select * from rebate_rule where plan_id = ?" + (activeOnly ? " and active = 1" : "") + " order by id", RULE, planId);
    }

    public CommonPagedList<RebatePlanDto> getPlanList(PlanListReqDto planListReqDto) {
        return plans(planListReqDto, planListReqDto.getType(), planListReqDto.getStatus());
    }

    public CommonPagedList<RebatePlanDto> getPlanBudgeReviewtList(PlanListReqDto planListReqDto) {
        // Status is fixed at 0, so only plans awaiting review are listed.
        return plans(planListReqDto, planListReqDto.getType(), 0);
    }

    public CommonPagedList<RebatePlanDto> getMerchantPlanList(PlanListReqDto planListReqDto) {
        // Type is fixed at 2, the type that MerchantSettledServiceImpl looks up for settlement
        // rebates; the request's own type is ignored.
        return plans(planListReqDto, 2, planListReqDto.getStatus());
    }

    public CommonPagedList<RebatePlanDto> getXPOPPlanList(PlanListReqDto planListReqDto) {
        return plans(planListReqDto, 3, planListReqDto.getStatus());
    }

    public CommonPagedList<RebatePlanDto> getMerchantPlanDetailList(PlanListReqDto planListReqDto) {
        // Attaches all rules of each plan on the page, active or not, at one extra query per plan.
        CommonPagedList<RebatePlanDto> page = getPlanList(planListReqDto);
        for (RebatePlanDto plan : page.getList()) {
            plan.setRuleList(rules(plan.getId(), false));
        }
        return page;
    }

    private CommonPagedList<RebatePlanDto> plans(PlanListReqDto req, Integer type, Integer status) {
        // Null filters are dropped, so a null type or status lists every type or status.
        return page(req, PLAN, "select * from rebate_plan", " order by id desc",
                "name like ?", contains(req.getName()), "type = ?", type, "merchant_id = ?", req.getMerchantId(), "status = ?", status);
    }

    public List<RebatePlanDto> getPlanNameList() {
        return jdbcTemplate.query("select * from rebate_plan order by id", PLAN);
    }

    public CommonBoolResDto isExistPlanByTemplateId(int templateId) {
        // Success means at least one plan referencing the template has active = 1, whatever its
        // review status.
        return result(jdbcTemplate.queryForObject("select count(*) from rebate_plan where template_id = ? and active = 1", Integer.class, templateId) > 0,
                "没有生效方案使用该模板");
    }

    public CommonPagedList<RebatePlanCommodityDto> getCommodityList(PlanCommodityReqDto planCommodityReqDto) {
        return page(planCommodityReqDto, COMMODITY, "select * from rebate_plan_commodity",
                " order by id", "plan_id = ?", planCommodityReqDto.getPlanId(), "type = ?", planCommodityReqDto.getType());
    }

    public Set<String> getSelectedItems(ItemListReqDto itemListReqDto) {
        List<Object> args = new ArrayList<Object>();
        // Collects commodity ids already held by other plans of the given type; a null planId
        // drops the exclusion, so every plan counts.
        String sql = where("select commodity_id from rebate_plan_commodity", args,
                "type = ?", itemListReqDto.getType(), "plan_id <> ?", itemListReqDto.getPlanId());
        // The set merges duplicates when several plans hold the same commodity.
        return new HashSet<String>(jdbcTemplate.queryForList(sql, String.class, args.toArray()));
    }

    public CommonPagedList<RebateEstimateDto> getEstimateList(RebateEstimateDto rebateEstimateDto) {
        CommonPagedList<RebateEstimateDto> page = page(rebateEstimateDto, ESTIMATE,
                "select * from rebate_estimate", " order by id desc",
                "estimate_no = ?", rebateEstimateDto.getEstimateNo(), "name like ?", contains(rebateEstimateDto.getName()));
        // For each estimate on the page, one extra query collects the plans drawing on its number,
        // mapped from plan id to name.
        for (RebateEstimateDto estimate : page.getList()) {
            Map<Integer, String> planList = new HashMap<Integer, String>();
            jdbcTemplate.query("select id, name from rebate_plan where estimate_no = ? order by id",
                    rs -> {
                        planList.put(rs.getInt("id"), rs.getString("name"));
                    }, estimate.getEstimateNo());
            estimate.setPlanList(planList);
        }
        return page;
    }

    public CommonPagedList<RebateEstimateDto> estimateList(RebateEstimateDto rebateEstimateDto) {
        // Matches estimate_date exactly; a null date lists every estimate, newest first.
        return page(rebateEstimateDto, ESTIMATE, "select * from rebate_estimate",
                " order by id desc", "estimate_date = ?", rebateEstimateDto.getEstimateDate());
    }

    public List<String> getAvailEstimateNo() {
        // Estimates whose validity window covers the database's current time, bounds included, and
        // that still have an amount left.
        return jdbcTemplate.queryForList("select estimate_no from rebate_estimate where valid_start_time <= now() and valid_end_time >= now()"
                + " and amount_surplus > 0 order by id", String.class);
    }

    public List<String> getEstimateNoByDate(String time) {
        // Both bounds are cut to their date part, so an estimate valid for any part of that day
        // matches; time is bound twice for the two placeholders.
        return jdbcTemplate.queryForList("select estimate_no from rebate_estimate where date(valid_start_time) <= ? and date(valid_end_time) >= ? order by id",
                String.class, time, time);
    }

    private static String yuanText(Long fen) {
        // Scale 2 puts the decimal point two digits in, so 5 becomes 0.05 and -150 becomes -1.50;
        // toPlainString avoids exponent notation.
        return fen == null ? null : BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
