package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.OrderDto;
import cn.com.cyroza.rebate.model.RebateShopDto;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RebateApproveServiceImplTest extends DbTest {

    private final RebateApproveServiceImpl service = new RebateApproveServiceImpl(JDBC);

    @Test
    void approval() {
        detail(100, 1, 5, 7, 1, 1, 300);
        detail(100, 2, 5, 7, 2, 1, 50);
        detail(200, 1, 6, 8, 1, 1, 70);
        detail(300, 3, 6, 7, 1, 1, 10);
        JDBC.update("update rebate_detail set total_no = 2, goods_type = 1, rebate_party = 'app', top_category = 'food' where order_no = 300");
        JDBC.update("update rebate_detail set goods_type = 2, rebate_time = '2026-01-02 03:04:05' where order_no = 100");

        assertEquals(Arrays.asList("app"), service.getSearchConditions().getRebatePartys());
        assertEquals(Arrays.asList("food"), service.getSearchConditions().getTopCategorys());

        List<OrderDto> orders = service.getOrderList(1L, 100L, null, 1, 10);
        assertEquals(2, orders.size());
        assertEquals("2026-01-02 03:04:05", orders.get(0).getRebateDate());
        assertEquals(3.0f, orders.get(0).getRebateSum());
        assertEquals(10.0f, orders.get(0).getOrderSum());
        assertEquals(Integer.valueOf(1), orders.get(0).getIsRebate());
        assertEquals(Integer.valueOf(1), orders.get(1).getIsBack());
        assertEquals("5", orders.get(1).getRebateMember());
        assertEquals("sku2", service.getOrderList(1L, null, "2", 1, 10).get(0).getCommodityName());

        List<RebateShopDto> shops = service.getRebateShopList(1L, null, 1, 10);
        assertEquals(2, shops.size());
        assertEquals(3.0f, shops.get(0).getPayRebateSum());
        assertEquals(0.5f, shops.get(0).getBackRebateSum());
        assertEquals("sku1,sku2", shops.get(0).getRebateCommodity());
        assertEquals(Long.valueOf(8), service.getRebateShopList(1L, "8", 1, 10).get(0).getCustomerId());

        assertTrue(service.approveRebatePlan(1L, 2));
        assertEquals(Integer.valueOf(0), service.getOrderList(1L, 100L, null, 1, 10).get(0).getIsRebate());
        assertEquals(Integer.valueOf(1), service.getOrderList(1L, 200L, null, 1, 10).get(0).getIsRebate(), "other goods type");
        assertFalse(service.approveRebatePlan(1L, 2), "already approved");
        assertTrue(service.approveRebatePlan(1L, null));
        assertEquals(Integer.valueOf(1), service.getOrderList(2L, null, null, 1, 10).get(0).getIsRebate(), "other batch");
    }
}
