/*
 * Runs the rebate plan service and the rule service it wraps against a database, through the JDBC
 * handle inherited from DbTest. Each test seeds rows through the services or by raw inserts, then
 * checks the results through the services' own read methods. The static plan and req builders
 * assemble request objects, and the Dubbo provider test reuses plan. After addPlan the test reads
 * the plan's id from the same dto it passed in, so later calls keep using that object.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.plan.*;
import cn.com.cyroza.rebate.page.PagedList;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.*;

class RebatePlanServiceImplTest extends DbTest {

    /**
     * The plan service is given this rule service, so both use one JDBC handle, and the rules test
     * can act on a plan's rules directly through it.
     */
    private final RebateRuleServiceImpl rules = new RebateRuleServiceImpl(JDBC);
    private final RebatePlanServiceImpl service = new RebatePlanServiceImpl(JDBC, rules);

    /**
     * A plan of merchant 7, template 5, estimate E1, a 2.5% rule of its name and commodities of type 1.
     */
    static RebatePlanDto plan(String name, int type, String... commodityIds) {
        RebatePlanDto plan = new RebatePlanDto();
        plan.setName(name);
        plan.setType(type);
        plan.setMerchantId(7L);
        plan.setTemplateId(5);
        plan.setEstimateNo("E1");
        RebateRuleDto rule = new RebateRuleDto();
        rule.setName(name);
        rule.setRatio(2.5);
        plan.setRuleList(Collections.singletonList(rule));
        // A mutable list is needed because the loop below appends through the getter; a fixed
        // empty list would throw on add.
        plan.setCommodityList(new ArrayList<RebatePlanCommodityDto>());
        for (String id : commodityIds) {
            RebatePlanCommodityDto commodity = new RebatePlanCommodityDto();
            commodity.setType(1);
            commodity.setCommodityId(id);
            plan.getCommodityList().add(commodity);
        }
        return plan;
    }

    /**
     * Builds the id-and-status request passed to both approval and activation; what a status value
     * means depends on which call receives it.
     */
    static PlanReqDto req(Integer id, int status) {
        PlanReqDto req = new PlanReqDto();
        req.setId(id);
        req.setStatus(status);
        return req;
    }

    @Test
    void planLifecycle() {
        // Order matters here: a new plan is pending, so activation fails until approvePlan
        // succeeds, and a second approval is refused once the plan is reviewed.
        RebatePlanDto plan = plan("spring", 1, "m1");
        assertTrue(service.addPlan(plan).isSuccess());
        assertFalse(service.activeOrInactivePlan(req(plan.getId(), 1)).isSuccess(), "a pending plan cannot be activated");
        assertTrue(service.approvePlan(req(plan.getId(), 1)).isSuccess());
        assertFalse(service.approvePlan(req(plan.getId(), 2)).isSuccess(), "already reviewed");
        assertTrue(service.activeOrInactivePlan(req(plan.getId(), 1)).isSuccess());
        plan.setName("summer");
        // A throwaway plan holding s1 and s2 supplies the replacement list, so the update swaps m1
        // for two new commodities.
        plan.setCommodityList(plan("", 1, "s1", "s2").getCommodityList());
        assertTrue(service.updatePlan(plan).isSuccess());
        RebatePlanDto detail = service.getPlanDetail(plan);
        // The detail shows the rename, status and active both 1 from the approval and activation,
        // the builder rule's 2.5 ratio, and s2 as the second commodity in insertion order.
        assertEquals(Arrays.asList("summer", 1, 1, 2.5, "s2"), Arrays.asList(detail.getName(), detail.getStatus(), detail.getActive(),
                detail.getRuleList().get(0).getRatio(), detail.getCommodityList().get(1).getCommodityId()));
        assertTrue(service.delPlan(plan).isSuccess());
        assertNull(service.getPlanDetail(plan));
        // Deleting the plan also removed the rule that addPlan created for it, so the rule table
        // is empty.
        assertEquals(0, JDBC.queryForObject("select count(*) from rebate_rule", Integer.class));
    }

    @Test
    void planListsAndLookups() {
        // Of the three raw plans, only 'merchant' is type 2, has merchant 7 and has status and
        // active set to 1; 'platform' and 'xpop' have status 0, with templates 5 and 6.
        JDBC.update("insert into rebate_plan (name, type, merchant_id, template_id, status, active) values"
                + " ('platform', 1, null, 5, 0, 0), ('merchant', 2, 7, 5, 1, 1), ('xpop', 3, null, 6, 0, 0)");
        // A cross join with a two-row derived table gives the one type 2 plan two rules, one
        // active and one inactive.
        JDBC.update("insert into rebate_rule (plan_id, name, active) select id, name, a.active from rebate_plan, (select 1 active union select 0) a where type = 2");
        PlanListReqDto req = new PlanListReqDto();
        req.setPageSize(2);
        // With page size 2, page 2 holds only the third row, and finding 'platform' there, the
        // first row inserted, shows the list is ordered newest first.
        req.setPageIndex(2);
        PagedList<RebatePlanDto> page = service.getPlanList(req);
        assertEquals(3, page.getTotalCount());
        assertEquals("platform", page.getList().get(0).getName(), "newest first");
        req.setPageIndex(1);
        assertEquals(2, service.getPlanBudgeReviewtList(req).getTotalCount());
        assertEquals("xpop", service.getXPOPPlanList(req).getList().get(0).getName());
        // The name filter matches substrings, so 'erch' finds 'merchant'.
        req.setName("erch");
        assertEquals("merchant", service.getMerchantPlanList(req).getList().get(0).getName());
        // The detail list carries both seeded rules, active or not, whereas getPlanByType below
        // keeps only the active one.
        assertEquals(2, service.getMerchantPlanDetailList(req).getList().get(0).getRuleList().size());
        assertEquals(3, service.getPlanNameList().size());

        RebatePlanDto byType = new RebatePlanDto();
        byType.setType(2);
        assertEquals(1, service.getPlanByType(byType).getRuleList().size(), "active rules only");
        byType.setType(3);
        // Type 3 exists only as 'xpop', whose status is 0, so no effective plan is found.
        assertNull(service.getPlanByType(byType), "a pending plan is not effective");
        byType.setMerchantId(7L);
        assertEquals("merchant", service.getPlanDetailByMercId(byType).getName());
        // Template 5 is held by the approved 'merchant' plan, while template 6 is held only by the
        // pending 'xpop' plan and is reported as unused.
        assertTrue(service.isExistPlanByTemplateId(5).isSuccess());
        assertFalse(service.isExistPlanByTemplateId(6).isSuccess());
    }

    @Test
    void rules() {
        RebatePlanDto plan = plan("spring", 1);
        service.addPlan(plan);
        RebateRuleDto rule = new RebateRuleDto();
        // One past the new plan's id names no plan, so adding a rule there fails.
        rule.setPlanId(plan.getId() + 1);
        assertFalse(rules.addNewRule(rule).isSuccess(), "the plan does not exist");
        rule.setPlanId(plan.getId());
        assertTrue(rules.addNewRule(rule).isSuccess());
        RuleListReqDto req = new RuleListReqDto();
        req.setPlanId(plan.getId());
        // Index 1 is the added rule; index 0 is the 'spring' rule that addPlan created from the
        // builder.
        RebateRuleDto added = rules.getRuleDetailList(req).getList().get(1);
        // The added rule had no plan name set, so the detail query fills it in from the owning
        // plan.
        assertEquals("spring", added.getPlanName());
        RuleReqDto active = new RuleReqDto();
        active.setId(added.getId());
        active.setStatus(1);
        assertTrue(rules.activeOrInactiveRule(active).isSuccess());
        assertEquals(1, rules.getRuleList(req).getList().get(1).getActive());
        assertTrue(rules.delRule(added).isSuccess());
        // An empty request lists rules across all plans, and only the plan's original rule
        // remains.
        assertEquals(1, rules.getRuleList(new RuleListReqDto()).getTotalCount());
    }

    @Test
    void commodities() {
        RebatePlanDto first = plan("first", 1, "m1", "m2", "m3");
        RebatePlanDto second = plan("second", 1, "m4");
        service.addPlan(first);
        service.addPlan(second);
        PlanCommodityReqDto req = new PlanCommodityReqDto();
        req.setPlanId(first.getId());
        assertEquals(3, service.getCommodityList(req).getTotalCount());
        ItemListReqDto selected = new ItemListReqDto();
        selected.setPlanId(first.getId());
        selected.setType(1);
        // For plan first and type 1 the result is only m4, the commodity held by plan second, not
        // first's own m1 to m3.
        assertEquals(Collections.singleton("m4"), service.getSelectedItems(selected));
    }

    @Test
    void estimates() {
        // Today's date is bound as the estimate date of E1 and E3 and later used as the filter, so
        // the date match holds on whatever day the test runs.
        String today = LocalDate.now().toString();
        // Amounts are stored in hundredths, so E1's 123450 reads back as 1234.50 and 5 as 0.05. E1
        // is valid now, E2 ended two days ago, and E3 is valid but has no surplus.
        JDBC.update("insert into rebate_estimate (estimate_no, name, amount_total, amount_surplus, amount_reserve, amount_surplus_rebate,"
                + " valid_start_time, valid_end_time, estimate_date) values"
                + " ('E1', 'current', 123450, 5, 0, 100, now() - interval 1 day, now() + interval 1 day, ?),"
                + " ('E2', 'expired', 100, 100, 0, 0, now() - interval 3 day, now() - interval 2 day, '2020-01-01'),"
                + " ('E3', 'spent', 100, 0, 0, 0, now() - interval 1 day, now() + interval 1 day, ?)", today, today);
        // The builder sets estimate E1 on every plan, so this plan is linked to E1.
        RebatePlanDto plan = plan("uses E1", 1);
        service.addPlan(plan);
        RebateEstimateDto req = new RebateEstimateDto();
        req.setName("curr");
        RebateEstimateDto estimate = service.getEstimateList(req).getList().get(0);
        assertEquals(Arrays.asList("1234.50", "0.05", "0.00", "1.00"), Arrays.asList(estimate.get_amountTotal(), estimate.get_amountSurplus(),
                estimate.get_amountReserve(), estimate.get_amountSurplusRebate()));
        // planList maps each linked plan's id to its name.
        assertEquals(Collections.singletonMap(plan.getId(), "uses E1"), estimate.getPlanList());
        req.setName(null);
        req.setEstimateDate(today);
        assertEquals(2, service.estimateList(req).getTotalCount());
        // Only E1 is both within its validity window and has a surplus left.
        assertEquals(Collections.singletonList("E1"), service.getAvailEstimateNo());
        // Lookup by date ignores validity and surplus, so the spent E3 is returned along with E1.
        assertEquals(Arrays.asList("E1", "E3"), service.getEstimateNoByDate(today));
    }
}
