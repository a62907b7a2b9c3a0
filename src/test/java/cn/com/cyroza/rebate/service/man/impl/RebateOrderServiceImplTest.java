package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.rebatedetail.OrderReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.OrderResDto;
import cn.com.cyroza.rebate.model.rebatedetail.ShopReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.ShopResDto;
import cn.com.cyroza.rebate.page.PagedList;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RebateOrderServiceImplTest extends DbTest {

    private final RebateOrderServiceImpl service = new RebateOrderServiceImpl(JDBC);

    @Test
    void orders() {
        detail(100, 1, 5, 7, 1, 1, 300);
        detail(100, 2, 6, 7, 0, 1, 0);
        detail(200, 1, 5, 7, 0, 1, 0);
        JDBC.update("update rebate_detail set create_time = now() - interval 1 day where order_no = 200");

        OrderReqDto req = new OrderReqDto();
        req.setPageSize(1);
        PagedList<OrderResDto> page = service.getOrderList(req);
        assertEquals(2, page.getTotalCount());
        OrderResDto order = page.getList().get(0);
        assertEquals("100", order.getOrderNo());
        assertEquals(2000L, order.getAmount());
        assertEquals(20L, order.getPlatformAmount());
        assertEquals("99", order.getBuyerId());
        assertEquals(3, order.getOrderStatus());
        assertTrue(order.isHasRebate());
        assertEquals(2, order.getOrderSkuResDtoList().size());
        assertEquals(Integer.valueOf(2), order.getSkuNames().get("sku2"));
        assertEquals(300L, order.getOrderSkuResDtoList().get(0).getSkuUserAmount().get("1", "5"));
        assertEquals(10L, order.getOrderSkuResDtoList().get(1).getSkuPlatformRebate());

        req.setPageIndex(2);
        assertFalse(service.getOrderList(req).getList().get(0).isHasRebate());
        req.setPageIndex(1);
        req.setUserId(6L);
        assertEquals(1, service.getOrderList(req).getTotalCount());
    }

    @Test
    void shops() {
        detail(1, 1, 5, 7, 1, 1, 300);
        detail(2, 1, 5, 7, 1, 1, 200);
        detail(3, 1, 5, 7, 2, 1, 50);
        detail(4, 1, 5, 7, 0, 1, 1000);
        detail(5, 1, 5, 8, 0, 1, 5);

        ShopReqDto req = new ShopReqDto();
        PagedList<ShopResDto> page = service.getShopList(req);
        assertEquals(2, page.getTotalCount());
        ShopResDto shop = page.getList().get(0);
        assertEquals("7", shop.getMerchantId());
        assertEquals("shop7", shop.getMerchantName());
        assertEquals(Integer.valueOf(2), shop.getThawCount());
        assertEquals(5.0, shop.getThawAmount());
        assertEquals(Integer.valueOf(1), shop.getReturnCount());
        assertEquals(0.5, shop.getReturnAmount());
        req.setMerchantName("op8");
        assertEquals("8", service.getShopList(req).getList().get(0).getMerchantId());

        req.setMerchantName(null);
        req.setMerchantId(7L);
        ShopResDto estimated = service.getShopEstimatedRevenue(req);
        assertEquals(Integer.valueOf(1), estimated.getThawCount());
        assertEquals(10.0, estimated.getThawAmount());
        assertEquals(0.5, estimated.getReturnAmount());
    }
}
