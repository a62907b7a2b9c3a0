package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.plan.RebatePlanDto;
import cn.com.cyroza.rebate.model.plan.RebateRuleDto;
import cn.com.cyroza.rebate.model.plan.RuleListReqDto;
import cn.com.cyroza.rebate.model.plan.RuleReqDto;
import cn.com.cyroza.rebate.page.PagedList;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RebateRuleServiceImplTest extends DbTest {

    private final RebateRuleServiceImpl service = new RebateRuleServiceImpl(JDBC);

    @Test
    void rules() {
        RebatePlanDto plan = RebatePlanServiceImplTest.plan("spring", 1, null);
        new RebatePlanServiceImpl(JDBC, service).addPlan(plan);
        RebateRuleDto rule = new RebateRuleDto();
        rule.setPlanId(plan.getId() + 1);
        rule.setName("extra");
        rule.setRatio(1.0);
        assertFalse(service.addNewRule(rule).isSuccess(), "the plan does not exist");
        rule.setPlanId(plan.getId());
        assertTrue(service.addNewRule(rule).isSuccess());

        RuleListReqDto req = new RuleListReqDto();
        req.setPlanId(plan.getId());
        PagedList<RebateRuleDto> page = service.getRuleList(req);
        assertEquals(2, page.getTotalCount());
        RebateRuleDto added = page.getList().get(1);
        assertEquals("extra", added.getName());
        assertEquals(0, added.getActive());
        assertNull(added.getPlanName());
        assertEquals("spring", service.getRuleDetailList(req).getList().get(1).getPlanName());

        RuleReqDto active = new RuleReqDto();
        active.setId(added.getId());
        active.setStatus(1);
        assertTrue(service.activeOrInactiveRule(active).isSuccess());
        assertEquals(1, service.getRuleList(req).getList().get(1).getActive());

        assertTrue(service.delRule(added).isSuccess());
        assertFalse(service.delRule(added).isSuccess());
        assertEquals(1, service.getRuleList(new RuleListReqDto()).getTotalCount());
    }
}
