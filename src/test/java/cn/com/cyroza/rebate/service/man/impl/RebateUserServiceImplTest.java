package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.rebatedetail.RebateUserDetailResDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateUserResDto;
import cn.com.cyroza.rebate.model.rebatedetail.UserReqDto;
import cn.com.cyroza.rebate.page.PagedList;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RebateUserServiceImplTest extends DbTest {

    private final RebateUserServiceImpl service = new RebateUserServiceImpl(JDBC);

    @Test
    void users() {
        detail(1, 1, 5, 7, 1, 1, 300);
        detail(2, 1, 5, 7, 0, 1, 200);
        detail(3, 1, 5, 7, 2, 1, 50);
        detail(4, 1, 5, 7, 1, 6, 1000);
        detail(5, 1, 6, 7, 1, 4, 7);

        UserReqDto req = new UserReqDto();
        req.setPageSize(1);
        PagedList<RebateUserResDto> page = service.getRebateUserLst(req);
        assertEquals(2, page.getTotalCount());
        RebateUserResDto user = page.getList().get(0);
        assertEquals("5", user.getUserName());
        assertEquals(13.0, user.getTotalRebateMoney());
        assertEquals(2.0, user.getTotalFrozenMoney());
        assertEquals(2, user.getTotalShareRebateCnt(), "the returned row is left out");
        assertEquals(5.0, user.getTotalShareRebateMoney());
        assertEquals(1, user.getTotalFriendRegistRatioRebateCnt());
        assertEquals(10.0, user.getTotalFriendRegistRatioRebateMoney());
        assertEquals(0, user.getTotalMerchantSettledRebateCnt());
        req.setUserId(6L);
        assertEquals(0.07, service.getRebateUserLst(req).getList().get(0).getTotalMerchantSettledRebateMoney());
    }

    @Test
    void userDetails() {
        new RebatePlanServiceImpl(JDBC, new RebateRuleServiceImpl(JDBC)).addPlan(RebatePlanServiceImplTest.plan("spring", 1, null));
        detail(1, 1, 5, 7, 1, 1, 300);
        detail(2, 1, 5, 7, 0, 2, 200);
        detail(3, 1, 5, 7, 2, 3, 50);
        JDBC.update("update rebate_detail set rebate_time = now() - interval order_no day");
        JDBC.update("update rebate_detail set plan_id = (select max(id) from rebate_plan) where order_no = 1");

        UserReqDto req = new UserReqDto();
        req.setUserId(5L);
        PagedList<RebateUserDetailResDto> page = service.getRebateUserDetailLst(req);
        assertEquals(3, page.getTotalCount());
        RebateUserDetailResDto returned = page.getList().get(2);
        assertTrue(returned.isSendBack());
        assertEquals(0.0, returned.getRebateMoney());
        assertEquals(3, returned.getUseType());
        RebateUserDetailResDto frozen = page.getList().get(1);
        assertEquals(2.0, frozen.getFrozenMoney());
        assertEquals(0, frozen.getProcessId());
        RebateUserDetailResDto thawed = page.getList().get(0);
        assertEquals(5, thawed.getUserName());
        assertEquals(3.0, thawed.getRebateMoney());
        assertFalse(thawed.isSendBack());
        assertEquals("spring", thawed.getProcessName());
    }
}
