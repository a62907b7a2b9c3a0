/*
 * Checks that a merchant-settled rebate is recorded only once its plan has an active rule. It also
 * checks that the stored row carries the rule's ratio applied to the amount and the plan id, and
 * is listed only under its own merchant.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.merchantsettled.MerchantSettledDto;
import cn.com.cyroza.rebate.model.rebatedetail.ItemReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateEnterMerchantDto;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class MerchantSettledServiceImplTest extends DbTest {

    @Test
    void settledMerchantRebate() {
        // The settled service sits on a plan service, which sits on a rule service, all sharing
        // one JdbcTemplate.
        MerchantSettledServiceImpl service = new MerchantSettledServiceImpl(JDBC, new RebatePlanServiceImpl(JDBC, new RebateRuleServiceImpl(JDBC)));
        MerchantSettledDto merchant = new MerchantSettledDto();
        merchant.setMerchantId(7L);
        merchant.setAmount(12345L);
        JDBC.update("insert into rebate_plan (id, type, status, active) values (1, 2, 1, 1)");
        // The rule is inserted without active, so the first call depends on that column's default
        // not counting as active.
        JDBC.update("insert into rebate_rule (plan_id, ratio) values (1, 2.5)");
        assertFalse(service.MerchantSettledRebate(merchant), "the plan has no active rule");
        JDBC.update("update rebate_rule set active = 1");
        assertTrue(service.MerchantSettledRebate(merchant));
        ItemReqDto req = new ItemReqDto();
        req.setMerchantId(7L);
        RebateEnterMerchantDto row = service.getEnterMerchantRebate(req).getList().get(0);
        assertEquals(Arrays.asList(309L, 1), Arrays.asList(row.getRebateAmount(), row.getPlanId()), "12345 x 2.5% = 308.625, rounded");
        // Merchant 8 has no settled rebate, so the filtered list is empty.
        req.setMerchantId(8L);
        assertEquals(0, service.getEnterMerchantRebate(req).getTotalCount());
    }
}
