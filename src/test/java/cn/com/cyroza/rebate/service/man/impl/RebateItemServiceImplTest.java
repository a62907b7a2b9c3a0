package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.ItemDetailDto;
import cn.com.cyroza.rebate.model.RebateItemDetailDto;
import cn.com.cyroza.rebate.model.RebateItemDto;
import cn.com.cyroza.rebate.model.rebatedetail.ItemReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateXPOPProductReqDto;
import cn.com.cyroza.rebate.page.PagedList;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RebateItemServiceImplTest extends DbTest {

    private final RebateItemServiceImpl service = new RebateItemServiceImpl(JDBC);

    @Test
    void goods() {
        detail(100, 1, 5, 7, 0, 1, 300);
        detail(100, 1, 6, 7, 1, 1, 100);
        detail(200, 1, 5, 7, 0, 2, 50);
        detail(300, 2, 5, 8, 1, 1, 10);
        JDBC.update("update rebate_detail set approve_status = 1 where order_no = 200");

        ItemReqDto req = new ItemReqDto();
        req.setPageSize(1);
        PagedList<RebateItemDto> page = service.getItemLst(req);
        assertEquals(2, page.getTotalCount());
        RebateItemDto item = page.getList().get(0);
        assertEquals("sku1", item.getSkuName());
        assertEquals(Integer.valueOf(2), item.getOrderCount());
        assertEquals(450L, item.getRebateAmount());

        req.setPageSize(10);
        req.setSkuId("1");
        req.setStatus(1);
        PagedList<ItemDetailDto> approved = service.getRebateItemById(req);
        assertEquals(1, approved.getTotalCount());
        assertEquals("200", approved.getList().get(0).getOrderNo());
        assertEquals(Integer.valueOf(1), approved.getList().get(0).getStatus());
        req.setStatus(0);
        assertEquals(2, service.getRebateItemById(req).getTotalCount());

        ItemReqDto user = new ItemReqDto();
        user.setUserId(5L);
        PagedList<RebateItemDetailDto> estimated = service.getUserEstimatedRevenueList(user);
        assertEquals(2, estimated.getTotalCount());
        assertEquals(50L, estimated.getList().get(1).getRebateAmount());
        assertEquals("sku1", estimated.getList().get(1).getSkuName());
        assertEquals(Arrays.asList(0, 1, 2), service.getStatusList());
    }

    @Test
    void goodsScopes() {
        detail(100, 1, 5, 7, 0, 1, 300);
        detail(200, 4, 5, 7, 0, 1, 300);
        detail(300, 2, 5, 7, 0, 2, 300);
        detail(400, 3, 6, 8, 0, 1, 300);
        JDBC.update("update rebate_detail set create_time = now() - interval 3 day where order_no = 200");

        assertEquals(Arrays.asList(Collections.singletonMap(1, "sku1"), Collections.singletonMap(2, "sku2"), Collections.singletonMap(4, "sku4")),
                service.getPlatGoodsScopes(5, null, null, null, 3));
        assertEquals(Collections.singletonList(Collections.singletonMap(2, "sku2")), service.getPlatGoodsScopes(5, 2, null, null, null));
        assertEquals(Arrays.asList(Collections.singletonMap(1, "sku1"), Collections.singletonMap(3, "sku3")),
                service.getPlatGoodsScopes(null, 1, new Date(System.currentTimeMillis() - 86400000L), new Date(), null));
        assertEquals(Collections.singletonList(Collections.singletonMap(3, "sku3")), service.getMerchantGoodsScopes(8, "ku"));
        assertEquals(0, service.getMerchantGoodsScopes(7, "sku3").size());
    }

    @Test
    void xpopProducts() {
        JDBC.update("insert into rebate_xpop_product (plan_id, sku_id, sku_name, rebate_amount) values (1, 'a', 'tea cup', 100),"
                + " (1, 'b', 'rice', 200), (2, 'c', 'tea pot', 300)");
        RebateXPOPProductReqDto req = new RebateXPOPProductReqDto();
        req.setPlanId(1);
        req.setSkuName("tea");
        assertEquals("a", service.getXPOPProductList(req).getList().get(0).getSkuId());
        assertEquals(1, service.getXPOPProductList(req).getTotalCount());
        req.setPlanId(null);
        assertEquals(2, service.getXPOPProductList(req).getTotalCount());
    }
}
