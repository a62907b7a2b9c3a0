/*
 * Walks one merchant template through its life: add, review, activate, update, read, list and
 * delete. Rows inserted straight into the table set up other merchants and review states. The test
 * checks that activation waits for approval, that a review cannot repeat, and that the
 * per-merchant list shows only approved templates.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.plan.*;
import org.junit.jupiter.api.Test;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.*;

class RebateMerchantTemplateServiceImplTest extends DbTest {

    private final RebateMerchantTemplateServiceImpl service = new RebateMerchantTemplateServiceImpl(JDBC);

    /**
     * Shared by review and activation calls; status is the review result for approveTemplate and
     * the active flag for activeOrInactiveTemplate.
     */
    private static MerchantTemplateReqDto req(Integer id, int status) {
        MerchantTemplateReqDto req = new MerchantTemplateReqDto();
        req.setId(id);
        req.setStatus(status);
        return req;
    }

    @Test
    void templates() {
        RebateMerchantTemplateDto template = new RebateMerchantTemplateDto();
        template.setName("first");
        template.setMerchantId(7L);
        assertTrue(service.addTemplate(template).isSuccess());
        // "second" is inserted already at status 1 for merchant 7, and "other" at status 0 for
        // merchant 8.
        JDBC.update("insert into rebate_merchant_template (name, merchant_id, status) values ('second', 7, 1), ('other', 8, 0)");
        // min(id) is taken as the id of "first", added through the service before the two raw
        // inserts.
        template.setId(JDBC.queryForObject("select min(id) from rebate_merchant_template", Integer.class));
        assertFalse(service.activeOrInactiveTemplate(req(template.getId(), 1)).isSuccess(), "a pending template cannot be activated");
        assertTrue(service.approveTemplate(req(template.getId(), 1)).isSuccess());
        assertFalse(service.approveTemplate(req(template.getId(), 2)).isSuccess(), "already reviewed");
        assertTrue(service.activeOrInactiveTemplate(req(template.getId(), 1)).isSuccess());
        template.setRatio(4.5);
        assertTrue(service.updateTemplate(template).isSuccess());
        RebateMerchantTemplateDto detail = service.getTemplateDetail(template);
        assertEquals(Arrays.asList(4.5, 1), Arrays.asList(detail.getRatio(), detail.getActive()));

        MerchantTemplateListReqDto list = new MerchantTemplateListReqDto();
        list.setPageSize(1);
        // With page size 1, the total still counts all three templates.
        assertEquals(3, service.getTemplateList(list).getTotalCount());
        list.setMerchantId(8L);
        assertEquals(0, service.getMerchantTemplateDetailList(list).getTotalCount(), "not approved");
        list.setMerchantId(7L);
        // Merchant 7 lists "first", approved above, and "second", inserted at status 1.
        assertEquals(2, service.getMerchantTemplateDetailList(list).getTotalCount());
        assertEquals(1, service.getPlanTemplate().size());
        assertTrue(service.delTemplate(template).isSuccess());
        // After deletion, the detail lookup returns null rather than throwing.
        assertNull(service.getTemplateDetail(template));
    }
}
