package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.merchantsettled.MerchantSettledDto;
import cn.com.cyroza.rebate.model.plan.RebatePlanDto;
import cn.com.cyroza.rebate.model.rebatedetail.ItemReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateEnterMerchantDto;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MerchantSettledServiceImplTest extends DbTest {

    @Test
    void settledMerchantRebate() {
        RebatePlanServiceImpl plans = new RebatePlanServiceImpl(JDBC, new RebateRuleServiceImpl(JDBC));
        MerchantSettledServiceImpl service = new MerchantSettledServiceImpl(JDBC, plans);
        MerchantSettledDto merchant = new MerchantSettledDto();
        merchant.setMerchantId(7L);
        merchant.setMerchantName("shop7");
        merchant.setAmount(12345L);
        RebatePlanDto plan = RebatePlanServiceImplTest.plan("settled", 2, null);
        plans.addPlan(plan);
        plans.approvePlan(RebatePlanServiceImplTest.req(plan.getId(), 1));
        assertFalse(service.MerchantSettledRebate(merchant), "the plan is not active");
        plans.activeOrInactivePlan(RebatePlanServiceImplTest.req(plan.getId(), 1));
        assertFalse(service.MerchantSettledRebate(merchant), "the plan has no active rule");
        JDBC.update("update rebate_rule set active = 1");
        assertTrue(service.MerchantSettledRebate(merchant));

        ItemReqDto req = new ItemReqDto();
        req.setMerchantId(7L);
        RebateEnterMerchantDto row = service.getEnterMerchantRebate(req).getList().get(0);
        assertEquals(Long.valueOf(309), row.getRebateAmount(), "12345 x 2.5% = 308.625, rounded");
        assertEquals(plan.getId(), row.getPlanId());
        req.setMerchantId(8L);
        assertEquals(0, service.getEnterMerchantRebate(req).getTotalCount());
    }
}
