package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.persist.rebatedetail.RebateInviteeFriendPo;
import cn.com.cyroza.rebate.model.persist.rebatedetail.RebateInviteeMerchantPo;
import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeFriendDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeMerchantDto;
import cn.com.cyroza.rebate.page.PagedList;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class RebateInviteeServiceImplTest extends DbTest {

    @Test
    void friendInvitations() {
        RebateInviteeFriendServiceImpl service = new RebateInviteeFriendServiceImpl(JDBC);
        for (long friendId = 1; friendId <= 3; friendId++) {
            RebateInviteeFriendPo po = new RebateInviteeFriendPo();
            po.setUserId(friendId < 3 ? 5L : 6L);
            po.setFriendId(friendId);
            po.setMerchantId(friendId == 2 ? 8L : 7L);
            po.setRebateAmount(friendId * 100);
            service.addRebateInviteeFriend(po);
        }
        RebateInviteeFriendDto req = new RebateInviteeFriendDto();
        req.setUserId(5L);
        PagedList<RebateInviteeFriendDto> page = service.getRebateInviteeFriendDtoList(req);
        assertEquals(2, page.getTotalCount());
        assertEquals(Long.valueOf(2), page.getList().get(0).getFriendId());
        assertEquals(Long.valueOf(200), page.getList().get(0).getRebateAmount());
        req.setUserId(null);
        req.setMerchantId(7L);
        assertEquals(2, service.getRebateInviteeFriendDtoList(req).getTotalCount());
    }

    @Test
    void merchantInvitations() {
        RebateInviteeMerchantServiceImpl service = new RebateInviteeMerchantServiceImpl(JDBC);
        for (long merchantId = 7; merchantId <= 8; merchantId++) {
            RebateInviteeMerchantPo po = new RebateInviteeMerchantPo();
            po.setUserId(5L);
            po.setMerchantId(merchantId);
            po.setMerchantName("shop" + merchantId);
            po.setRebateAmount(300L);
            service.addRebateInviteeMerchant(po);
        }
        RebateInviteeMerchantDto req = new RebateInviteeMerchantDto();
        req.setUserId(5L);
        assertEquals("shop8", service.getRebateInviteeMerchantDtoList(req).getList().get(0).getMerchantName());
        req.setMerchantId(7L);
        assertEquals(1, service.getRebateInviteeMerchantDtoList(req).getTotalCount());
    }
}
