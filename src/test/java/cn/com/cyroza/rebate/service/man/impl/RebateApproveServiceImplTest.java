/*
 * Seeds four detail rows and moves one of them to a second batch. It then checks the search
 * conditions, the order and shop listings of batch 1, and approval by batch and goods type.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.OrderDto;
import cn.com.cyroza.rebate.model.RebateShopDto;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.*;

class RebateApproveServiceImplTest extends DbTest {

    private final RebateApproveServiceImpl service = new RebateApproveServiceImpl(JDBC);

    @Test
    void approval() {
        detail(100, 1, 5, 7, 1, 1, 300);
        detail(100, 2, 5, 7, 2, 1, 50);
        detail(200, 1, 6, 8, 1, 1, 70);
        detail(300, 3, 6, 7, 1, 1, 10);
        // Order 300 leaves batch 1 for every query below, and it is the only row with a rebate
        // party.
        JDBC.update("update rebate_detail set total_no = 2, rebate_party = 'app' where order_no = 300");
        JDBC.update("update rebate_detail set goods_type = 2, rebate_time = '2026-01-02 03:04:05' where order_no = 100");
        assertEquals(Collections.singletonList("app"), service.getSearchConditions().getRebatePartys());

        OrderDto order = service.getOrderList(1L, 100L, null, 1, 10).get(0);
        // Order 100 has 300 at status 1 and 50 at status 2; only the 300 makes up the rebate sum
        // of 3.0.
        assertEquals(Arrays.asList("2026-01-02 03:04:05", 3.0f, 10.0f, 1, 0, "5"), Arrays.asList(order.getRebateDate(), order.getRebateSum(),
                order.getOrderSum(), order.getIsRebate(), order.getIsBack(), order.getRebateMember()));
        assertEquals(Integer.valueOf(1), service.getOrderList(1L, null, "2", 1, 10).get(0).getIsBack());
        // With page size 1, merchant 7 comes first. Its batch-1 rows are 300 at status 1 and 50 at
        // status 2, giving 3.0 paid, 0.5 back and both sku names joined.
        RebateShopDto shop = service.getRebateShopList(1L, null, 1, 1).get(0);
        assertEquals(Arrays.asList(3.0f, 0.5f, "sku1,sku2"), Arrays.asList(shop.getPayRebateSum(), shop.getBackRebateSum(), shop.getRebateCommodity()));
        assertEquals(Long.valueOf(8), service.getRebateShopList(1L, "8", 1, 10).get(0).getCustomerId());

        // Approving batch 1 for goods type 2 flips only order 100. A null goods type still
        // succeeds afterwards, and order 300 in batch 2 stays unapproved.
        assertTrue(service.approveRebatePlan(1L, 2));
        assertEquals(Integer.valueOf(0), service.getOrderList(1L, 100L, null, 1, 10).get(0).getIsRebate());
        assertEquals(Integer.valueOf(1), service.getOrderList(1L, 200L, null, 1, 10).get(0).getIsRebate(), "other goods type");
        assertFalse(service.approveRebatePlan(1L, 2), "already approved");
        assertTrue(service.approveRebatePlan(1L, null));
        assertEquals(Integer.valueOf(1), service.getOrderList(2L, null, null, 1, 10).get(0).getIsRebate(), "other batch");
    }
}
