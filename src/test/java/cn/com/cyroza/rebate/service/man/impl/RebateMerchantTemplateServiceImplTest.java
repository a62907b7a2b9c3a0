package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.plan.MerchantTemplateListReqDto;
import cn.com.cyroza.rebate.model.plan.MerchantTemplateReqDto;
import cn.com.cyroza.rebate.model.plan.RebateMerchantTemplateDto;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RebateMerchantTemplateServiceImplTest extends DbTest {

    private final RebateMerchantTemplateServiceImpl service = new RebateMerchantTemplateServiceImpl(JDBC);

    private RebateMerchantTemplateDto add(String name, Long merchantId) {
        RebateMerchantTemplateDto template = new RebateMerchantTemplateDto();
        template.setName(name);
        template.setMerchantId(merchantId);
        template.setRatio(3.0);
        assertTrue(service.addTemplate(template).isSuccess());
        template.setId(JDBC.queryForObject("select max(id) from rebate_merchant_template", Integer.class));
        return template;
    }

    private static MerchantTemplateReqDto req(Integer id, int status) {
        MerchantTemplateReqDto req = new MerchantTemplateReqDto();
        req.setId(id);
        req.setStatus(status);
        return req;
    }

    @Test
    void templates() {
        RebateMerchantTemplateDto first = add("first", 7L);
        RebateMerchantTemplateDto second = add("second", 7L);
        add("other", 8L);
        assertFalse(service.activeOrInactiveTemplate(req(first.getId(), 1)).isSuccess(), "a pending template cannot be activated");
        assertTrue(service.approveTemplate(req(first.getId(), 1)).isSuccess());
        assertFalse(service.approveTemplate(req(first.getId(), 2)).isSuccess(), "already reviewed");
        assertTrue(service.activeOrInactiveTemplate(req(first.getId(), 1)).isSuccess());
        assertTrue(service.approveTemplate(req(second.getId(), 1)).isSuccess());

        first.setName("renamed");
        first.setRatio(4.5);
        assertTrue(service.updateTemplate(first).isSuccess());
        RebateMerchantTemplateDto detail = service.getTemplateDetail(first);
        assertEquals("renamed", detail.getName());
        assertEquals(4.5, detail.getRatio());
        assertEquals(1, detail.getActive());
        assertEquals("renamed", service.getPlanTemplateById(first.getId()).getName());

        MerchantTemplateListReqDto list = new MerchantTemplateListReqDto();
        list.setPageSize(1);
        assertEquals(3, service.getTemplateList(list).getTotalCount());
        assertEquals("other", service.getTemplateList(list).getList().get(0).getName());
        list.setName("ond");
        assertEquals(1, service.getTemplateList(list).getTotalCount());
        list.setName(null);
        list.setMerchantId(8L);
        assertEquals(0, service.getMerchantTemplateDetailList(list).getTotalCount(), "not approved");
        list.setMerchantId(7L);
        assertEquals(2, service.getMerchantTemplateDetailList(list).getTotalCount());
        assertEquals(1, service.getPlanTemplate().size());

        assertTrue(service.delTemplate(first).isSuccess());
        assertNull(service.getTemplateDetail(first));
        assertFalse(service.updateTemplate(first).isSuccess());
    }
}
