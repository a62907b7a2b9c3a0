package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.plan.ItemListReqDto;
import cn.com.cyroza.rebate.model.plan.PlanCommodityReqDto;
import cn.com.cyroza.rebate.model.plan.PlanListReqDto;
import cn.com.cyroza.rebate.model.plan.PlanReqDto;
import cn.com.cyroza.rebate.model.plan.RebateEstimateDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanCommodityDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanDto;
import cn.com.cyroza.rebate.model.plan.RebateRuleDto;
import cn.com.cyroza.rebate.page.PagedList;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RebatePlanServiceImplTest extends DbTest {

    private final RebatePlanServiceImpl service = new RebatePlanServiceImpl(JDBC, new RebateRuleServiceImpl(JDBC));

    static RebatePlanDto plan(String name, int type, Long merchantId, RebatePlanCommodityDto... commodities) {
        RebatePlanDto plan = new RebatePlanDto();
        plan.setName(name);
        plan.setType(type);
        plan.setMerchantId(merchantId);
        plan.setTemplateId(5);
        plan.setEstimateNo("E1");
        RebateRuleDto rule = new RebateRuleDto();
        rule.setName(name + " rule");
        rule.setRatio(2.5);
        plan.setRuleList(Collections.singletonList(rule));
        plan.setCommodityList(Arrays.asList(commodities));
        return plan;
    }

    private static RebatePlanCommodityDto commodity(int type, String id) {
        RebatePlanCommodityDto commodity = new RebatePlanCommodityDto();
        commodity.setType(type);
        commodity.setCommodityId(id);
        commodity.setCommodityName("name " + id);
        return commodity;
    }

    static PlanReqDto req(Integer id, int status) {
        PlanReqDto req = new PlanReqDto();
        req.setId(id);
        req.setStatus(status);
        return req;
    }

    private RebatePlanDto approvedActive(RebatePlanDto plan) {
        service.addPlan(plan);
        service.approvePlan(req(plan.getId(), 1));
        service.activeOrInactivePlan(req(plan.getId(), 1));
        return plan;
    }

    @Test
    void planLifecycle() {
        RebatePlanDto plan = plan("spring", 1, null, commodity(1, "m1"));
        assertTrue(service.addPlan(plan).isSuccess());
        assertFalse(service.activeOrInactivePlan(req(plan.getId(), 1)).isSuccess(), "a pending plan cannot be activated");
        assertTrue(service.approvePlan(req(plan.getId(), 1)).isSuccess());
        assertFalse(service.approvePlan(req(plan.getId(), 2)).isSuccess(), "a reviewed plan cannot be reviewed again");
        assertTrue(service.activeOrInactivePlan(req(plan.getId(), 1)).isSuccess());

        RebatePlanDto detail = service.getPlanDetail(plan);
        assertEquals(1, detail.getStatus());
        assertEquals(1, detail.getActive());
        assertEquals(2.5, detail.getRuleList().get(0).getRatio());
        assertEquals("m1", detail.getCommodityList().get(0).getCommodityId());

        plan.setName("summer");
        plan.setCommodityList(Arrays.asList(commodity(2, "s1"), commodity(2, "s2")));
        assertTrue(service.updatePlan(plan).isSuccess());
        detail = service.getPlanDetail(plan);
        assertEquals("summer", detail.getName());
        assertEquals(2, detail.getCommodityList().size());

        assertTrue(service.delPlan(plan).isSuccess());
        assertNull(service.getPlanDetail(plan));
        assertEquals(0, JDBC.queryForObject("select count(*) from rebate_rule", Integer.class));
        assertFalse(service.delPlan(plan).isSuccess());
        assertFalse(service.approvePlan(req(plan.getId(), 1)).isSuccess());
    }

    @Test
    void planListsAndLookups() {
        service.addPlan(plan("platform", 1, null));
        RebatePlanDto merchant = approvedActive(plan("merchant", 2, 7L));
        RebatePlanDto xpop = plan("xpop", 3, null);
        service.addPlan(xpop);
        RebateRuleDto inactive = new RebateRuleDto();
        inactive.setPlanId(merchant.getId());
        inactive.setName("inactive");
        new RebateRuleServiceImpl(JDBC).addNewRule(inactive);
        JDBC.update("update rebate_rule set active = 1 where name = 'merchant rule'");

        PlanListReqDto req = new PlanListReqDto();
        req.setPageSize(2);
        PagedList<RebatePlanDto> page = service.getPlanList(req);
        assertEquals(3, page.getTotalCount());
        assertEquals(Arrays.asList("xpop", "merchant"), Arrays.asList(page.getList().get(0).getName(), page.getList().get(1).getName()));
        req.setPageIndex(2);
        assertEquals("platform", service.getPlanList(req).getList().get(0).getName());
        req.setPageIndex(1);
        req.setName("erch");
        assertEquals(1, service.getPlanList(req).getTotalCount());
        req.setName(null);
        assertEquals(2, service.getPlanBudgeReviewtList(req).getTotalCount());
        assertEquals("merchant", service.getMerchantPlanList(req).getList().get(0).getName());
        assertEquals("xpop", service.getXPOPPlanList(req).getList().get(0).getName());
        req.setMerchantId(7L);
        assertEquals(2, service.getMerchantPlanDetailList(req).getList().get(0).getRuleList().size());
        assertEquals(3, service.getPlanNameList().size());

        RebatePlanDto byType = new RebatePlanDto();
        byType.setType(2);
        byType.setMerchantId(7L);
        RebatePlanDto effective = service.getPlanByType(byType);
        assertEquals(merchant.getId(), effective.getId());
        assertEquals(1, effective.getRuleList().size(), "only active rules");
        byType.setType(3);
        assertNull(service.getPlanByType(byType), "pending plans are not effective");
        assertEquals(merchant.getId(), service.getPlanDetailByMercId(byType).getId());

        assertTrue(service.isExistPlanByTemplateId(5).isSuccess());
        assertFalse(service.isExistPlanByTemplateId(6).isSuccess());
    }

    @Test
    void commodities() {
        RebatePlanDto first = plan("first", 1, null, commodity(1, "m1"), commodity(2, "s1"), commodity(1, "m2"));
        RebatePlanDto second = plan("second", 1, null, commodity(1, "m3"));
        service.addPlan(first);
        service.addPlan(second);

        PlanCommodityReqDto req = new PlanCommodityReqDto();
        req.setPlanId(first.getId());
        req.setType(1);
        req.setPageSize(1);
        PagedList<RebatePlanCommodityDto> page = service.getCommodityList(req);
        assertEquals(2, page.getTotalCount());
        assertEquals("m1", page.getList().get(0).getCommodityId());

        ItemListReqDto selected = new ItemListReqDto();
        selected.setPlanId(second.getId());
        selected.setType(1);
        assertEquals(new HashSet<String>(Arrays.asList("m1", "m2")), service.getSelectedItems(selected));
    }

    @Test
    void estimates() {
        String today = LocalDate.now().toString();
        JDBC.update("insert into rebate_estimate (estimate_no, name, amount_total, amount_surplus, amount_reserve, amount_surplus_rebate,"
                + " valid_start_time, valid_end_time, estimate_date) values"
                + " ('E1', 'current', 123450, 5, 0, 100, now() - interval 1 day, now() + interval 1 day, ?),"
                + " ('E2', 'expired', 100, 100, 0, 0, now() - interval 3 day, now() - interval 2 day, '2020-01-01'),"
                + " ('E3', 'spent', 100, 0, 0, 0, now() - interval 1 day, now() + interval 1 day, ?)", today, today);
        RebatePlanDto plan = plan("uses E1", 1, null);
        service.addPlan(plan);

        RebateEstimateDto req = new RebateEstimateDto();
        req.setName("curr");
        RebateEstimateDto estimate = service.getEstimateList(req).getList().get(0);
        assertEquals("1234.50", estimate.get_amountTotal());
        assertEquals("0.05", estimate.get_amountSurplus());
        assertEquals("0.00", estimate.get_amountReserve());
        assertEquals("1.00", estimate.get_amountSurplusRebate());
        assertEquals(Collections.singletonMap(plan.getId(), "uses E1"), estimate.getPlanList());

        req.setName(null);
        req.setEstimateDate(today);
        PagedList<RebateEstimateDto> byDate = service.estimateList(req);
        assertEquals(2, byDate.getTotalCount());
        assertEquals("0.00", byDate.getList().get(0).get_amountSurplus());

        assertEquals(Collections.singletonList("E1"), service.getAvailEstimateNo());
        assertEquals(Arrays.asList("E1", "E3"), service.getEstimateNoByDate(today));
        assertEquals(Collections.singletonList("E2"), service.getEstimateNoByDate(LocalDate.now().minusDays(2).toString()));
    }
}
