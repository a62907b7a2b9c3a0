/*
 * Starts the Dubbo provider over the test database and calls three of its exported services as a
 * remote client. Each check seeds data locally or through a remote call and reads it back over the
 * wire. The provider is stopped in finally, so a failing assertion does not leave it running on
 * its port.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.RebateProvider;
import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateDetailService;
import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebateMerchantTemplateService;
import cn.com.cyroza.rebate.dubbo.service.man.IDubboRebatePlanService;
import cn.com.cyroza.rebate.model.plan.*;
import cn.com.cyroza.rebate.model.rebatedetail.OrderReqDto;
import cn.com.cyroza.rebate.model.rebatedetail.OrderResDto;
import org.apache.dubbo.config.ReferenceConfig;
import org.apache.dubbo.config.bootstrap.DubboBootstrap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RebateProviderTest extends DbTest {

    /**
     * Builds a client proxy that connects directly to the given local address, so it depends on
     * the provider started in the test listening on port 20880.
     */
    private static <T> T reference(Class<T> type) {
        ReferenceConfig<T> reference = new ReferenceConfig<T>();
        reference.setInterface(type);
        reference.setUrl("dubbo://localhost:20880");
        return reference.get();
    }

    @Test
    void servesThroughDubbo() {
        DubboBootstrap bootstrap = RebateProvider.export(JDBC).start();
        try {
            detail(100, 1, 5, 7, 1, 1, 300);
            OrderResDto order = reference(IDubboRebateDetailService.class).getOrderList(new OrderReqDto()).getList().get(0);
            // The 300 seeded above must come back unchanged through the remote order list, read
            // from the SKU's user amounts under keys "1" and "5".
            assertEquals(300L, order.getOrderSkuResDtoList().get(0).getSkuUserAmount().get("1", "5"));

            IDubboRebatePlanService plans = reference(IDubboRebatePlanService.class);
            // Reuses the builder from the plan service test to send a full plan dto, rule and all,
            // through the remote service.
            assertTrue(plans.addPlan(RebatePlanServiceImplTest.plan("remote", 1)).isSuccess());
            assertEquals("remote", plans.getPlanList(new PlanListReqDto()).getList().get(0).getName());

            // The template row is inserted locally, and the remote list must still return it by
            // name.
            JDBC.update("insert into rebate_merchant_template (name) values ('remote')");
            IDubboRebateMerchantTemplateService templates = reference(IDubboRebateMerchantTemplateService.class);
            RebateMerchantTemplateDto template = templates.getTemplateList(new MerchantTemplateListReqDto()).getList().get(0);
            assertEquals("remote", template.getName());
        } finally {
            bootstrap.stop();
        }
    }
}
