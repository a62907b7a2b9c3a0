/*
 * Covers the order, item and user report services over rows seeded with detail(). Each test seeds
 * a few rows, adjusts times, plans or statuses in SQL, and checks totals, filters, page order and
 * the division of cent amounts by 100. The shared setup deletes the rows before each test.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.ItemDetailDto;
import cn.com.cyroza.rebate.model.RebateItemDto;
import cn.com.cyroza.rebate.model.rebatedetail.*;
import cn.com.cyroza.rebate.page.PagedList;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.*;

class RebateDetailServiceImplTest extends DbTest {

    private final RebateOrderServiceImpl orders = new RebateOrderServiceImpl(JDBC);
    private final RebateItemServiceImpl items = new RebateItemServiceImpl(JDBC);
    private final RebateUserServiceImpl users = new RebateUserServiceImpl(JDBC);

    @Test
    void orders() {
        detail(100, 1, 5, 7, 1, 1, 300);
        detail(100, 2, 6, 7, 0, 1, 0);
        detail(200, 1, 5, 7, 0, 1, 0);
        // Moving order 200 a day back puts order 100 on the first page of size 1.
        JDBC.update("update rebate_detail set create_time = now() - interval 1 day where order_no = 200");
        OrderReqDto req = new OrderReqDto();
        req.setPageSize(1);
        PagedList<OrderResDto> page = orders.getOrderList(req);
        assertEquals(2, page.getTotalCount());
        OrderResDto order = page.getList().get(0);
        // Order 100 has two rows of 1000 order amount and 10 platform amount, so it totals 2000
        // and 20.
        assertEquals(Arrays.asList("100", 2000L, 20L, "99", 3, true), Arrays.asList(order.getOrderNo(), order.getAmount(),
                order.getPlatformAmount(), order.getBuyerId(), order.getOrderStatus(), order.isHasRebate()));
        // The sku amounts are keyed by sku id and then user id, here sku 1 and user 5.
        assertEquals(300L, order.getOrderSkuResDtoList().get(0).getSkuUserAmount().get("1", "5"));
        req.setPageIndex(2);
        // Order 200's only row is frozen with amount 0, and it reports no rebate.
        assertFalse(orders.getOrderList(req).getList().get(0).isHasRebate());
    }

    @Test
    void shops() {
        detail(1, 1, 5, 7, 1, 1, 300);
        detail(2, 1, 5, 7, 1, 1, 200);
        detail(3, 1, 5, 7, 2, 1, 50);
        detail(4, 1, 5, 7, 0, 1, 1000);
        detail(5, 1, 5, 8, 0, 1, 5);
        ShopReqDto req = new ShopReqDto();
        // "op7" matches part of "shop7", so only merchant 7 is listed.
        req.setMerchantName("op7");
        ShopResDto shop = orders.getShopList(req).getList().get(0);
        // Status 1 rows 300 and 200 give 2 and 5.0, and the status 2 row of 50 gives 1 and 0.5;
        // the frozen 1000 is in neither.
        assertEquals(Arrays.asList("7", 2, 5.0, 1, 0.5), Arrays.asList(shop.getMerchantId(), shop.getThawCount(), shop.getThawAmount(),
                shop.getReturnCount(), shop.getReturnAmount()));
        req.setMerchantName(null);
        assertEquals(2, orders.getShopList(req).getTotalCount());
        req.setMerchantId(7L);
        ShopResDto estimated = orders.getShopEstimatedRevenue(req);
        // In the estimated revenue, the thaw fields hold the single frozen row: 1000 becomes 10.0.
        assertEquals(Arrays.asList(1, 10.0, 0.5), Arrays.asList(estimated.getThawCount(), estimated.getThawAmount(), estimated.getReturnAmount()));
    }

    @Test
    void goods() {
        detail(100, 1, 5, 7, 0, 1, 300);
        detail(100, 1, 6, 7, 1, 1, 100);
        detail(200, 1, 5, 7, 0, 2, 50);
        detail(300, 2, 5, 8, 1, 1, 10);
        JDBC.update("update rebate_detail set approve_status = 1 where order_no = 200");
        ItemReqDto req = new ItemReqDto();
        req.setPageSize(1);
        PagedList<RebateItemDto> page = items.getItemLst(req);
        assertEquals(2, page.getTotalCount());
        // Sku 1 spans orders 100 and 200, and its rebate total is 300 + 100 + 50 = 450, not
        // divided by 100.
        assertEquals(Arrays.asList("sku1", 2, 450L), Arrays.asList(page.getList().get(0).getSkuName(), page.getList().get(0).getOrderCount(),
                page.getList().get(0).getRebateAmount()));
        req.setSkuId("1");
        // Only order 200 has approve_status 1, so it alone matches status 1. The two order-100
        // rows match status 0.
        req.setStatus(1);
        ItemDetailDto approved = items.getRebateItemById(req).getList().get(0);
        assertEquals(Arrays.asList("200", 1), Arrays.asList(approved.getOrderNo(), approved.getStatus()));
        req.setStatus(0);
        assertEquals(2, items.getRebateItemById(req).getTotalCount());
        ItemReqDto user = new ItemReqDto();
        user.setUserId(5L);
        assertEquals("sku1", items.getUserEstimatedRevenueList(user).getList().get(1).getSkuName());
    }

    @Test
    void goodsScopes() {
        detail(100, 1, 5, 7, 0, 1, 300);
        detail(200, 4, 5, 7, 0, 1, 300);
        detail(300, 2, 5, 7, 0, 2, 300);
        detail(400, 3, 6, 8, 0, 1, 300);
        JDBC.update("update rebate_detail set create_time = now() - interval 3 day where order_no = 200");
        // Only sku 2 carries rebate type 2.
        assertEquals(Collections.singletonList(Collections.singletonMap(2, "sku2")), items.getPlatGoodsScopes(5, 2, null, null, 3));
        // The window covers the last 24 hours (86400000 ms). Sku 4, created three days ago, drops
        // out, and sku 2 has type 2.
        assertEquals(Arrays.asList(Collections.singletonMap(1, "sku1"), Collections.singletonMap(3, "sku3")),
                items.getPlatGoodsScopes(null, 1, new Date(System.currentTimeMillis() - 86400000L), new Date(), null));
        // Merchant 8 has only sku 3, whose name contains "ku".
        assertEquals(Collections.singletonList(Collections.singletonMap(3, "sku3")), items.getMerchantGoodsScopes(8, "ku"));
    }

    @Test
    void xpopProducts() {
        // Only "tea cup" is both in plan 1 and named with "tea"; "tea pot" belongs to plan 2.
        JDBC.update("insert into rebate_xpop_product (plan_id, sku_id, sku_name) values (1, 'a', 'tea cup'), (1, 'b', 'rice'), (2, 'c', 'tea pot')");
        RebateXPOPProductReqDto req = new RebateXPOPProductReqDto();
        req.setPlanId(1);
        req.setSkuName("tea");
        assertEquals("a", items.getXPOPProductList(req).getList().get(0).getSkuId());
    }

    @Test
    void users() {
        detail(1, 1, 5, 7, 1, 1, 300);
        detail(2, 1, 5, 7, 0, 1, 200);
        detail(3, 1, 5, 7, 2, 1, 50);
        detail(4, 1, 5, 7, 1, 6, 1000);
        detail(5, 1, 6, 7, 1, 4, 7);
        UserReqDto req = new UserReqDto();
        req.setPageSize(1);
        PagedList<RebateUserResDto> page = users.getRebateUserLst(req);
        assertEquals(2, page.getTotalCount());
        RebateUserResDto user = page.getList().get(0);
        // User 5 has 300 and 1000 at status 1 (13.0), 200 at status 0 (2.0) and a sent-back 50.
        // The type-1 rows kept are 300 and 200 (2 rows, 5.0), and the type-6 row gives 1 and 10.0.
        assertEquals(Arrays.asList("5", 13.0, 2.0, 2, 5.0, 1, 10.0, 0), Arrays.asList(user.getUserName(), user.getTotalRebateMoney(),
                user.getTotalFrozenMoney(), user.getTotalShareRebateCnt(), user.getTotalShareRebateMoney(),
                user.getTotalFriendRegistRatioRebateCnt(), user.getTotalFriendRegistRatioRebateMoney(), user.getTotalMerchantSettledRebateCnt()));
        req.setUserId(6L);
        // User 6 has one type 4 row of 7, which becomes 0.07 in the merchant-settled column.
        assertEquals(0.07, users.getRebateUserLst(req).getList().get(0).getTotalMerchantSettledRebateMoney());
    }

    @Test
    void userDetails() {
        JDBC.update("insert into rebate_plan (id, name) values (1, 'spring')");
        detail(1, 1, 5, 7, 1, 1, 300);
        detail(2, 1, 5, 7, 0, 2, 200);
        detail(3, 1, 5, 7, 2, 3, 50);
        // Each row becomes order_no days old, so order 1 is newest and listed first.
        JDBC.update("update rebate_detail set rebate_time = now() - interval order_no day");
        JDBC.update("update rebate_detail set plan_id = 1 where order_no = 1");
        UserReqDto req = new UserReqDto();
        req.setUserId(5L);
        PagedList<RebateUserDetailResDto> page = users.getRebateUserDetailLst(req);
        assertEquals(3, page.getTotalCount());
        RebateUserDetailResDto thawed = page.getList().get(0);
        assertEquals(Arrays.asList(5, 3.0, 0.0, false, "spring", 1), Arrays.asList(thawed.getUserName(), thawed.getRebateMoney(),
                thawed.getFrozenMoney(), thawed.isSendBack(), thawed.getProcessName(), thawed.getUseType()));
        // Order 2 has no plan_id, so processId comes back as 0.
        assertEquals(Arrays.asList(2.0, 0), Arrays.asList(page.getList().get(1).getFrozenMoney(), page.getList().get(1).getProcessId()));
        assertTrue(page.getList().get(2).isSendBack());
    }
}
