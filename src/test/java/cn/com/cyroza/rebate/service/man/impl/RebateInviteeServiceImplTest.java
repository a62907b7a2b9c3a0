/*
 * Adds friend and merchant invitations through their services, then lists them with user and
 * merchant filters. Each filter is checked separately. A user with no invitations yields an empty
 * list.
 */
package cn.com.cyroza.rebate.service.man.impl;

import cn.com.cyroza.rebate.model.persist.rebatedetail.RebateInviteeFriendPo;
import cn.com.cyroza.rebate.model.persist.rebatedetail.RebateInviteeMerchantPo;
import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeFriendDto;
import cn.com.cyroza.rebate.model.rebatedetail.RebateInviteeMerchantDto;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RebateInviteeServiceImplTest extends DbTest {

    @Test
    void friendInvitations() {
        RebateInviteeFriendServiceImpl service = new RebateInviteeFriendServiceImpl(JDBC);
        // Friends 1 and 2 are invited by user 5 and friend 3 by user 6. Friend 2 belongs to
        // merchant 8 and the others to merchant 7.
        for (long friendId = 1; friendId <= 3; friendId++) {
            RebateInviteeFriendPo po = new RebateInviteeFriendPo();
            po.setUserId(friendId < 3 ? 5L : 6L);
            po.setFriendId(friendId);
            po.setMerchantId(friendId == 2 ? 8L : 7L);
            service.addRebateInviteeFriend(po);
        }
        RebateInviteeFriendDto req = new RebateInviteeFriendDto();
        req.setUserId(5L);
        assertEquals(2, service.getRebateInviteeFriendDtoList(req).getTotalCount());
        // Friend 2 was added after friend 1, so it heads user 5's list.
        assertEquals(Long.valueOf(2), service.getRebateInviteeFriendDtoList(req).getList().get(0).getFriendId(), "newest first");
        req.setUserId(null);
        // With the user filter cleared, merchant 7 matches friends 1 and 3.
        req.setMerchantId(7L);
        assertEquals(2, service.getRebateInviteeFriendDtoList(req).getTotalCount());
    }

    @Test
    void merchantInvitations() {
        RebateInviteeMerchantServiceImpl service = new RebateInviteeMerchantServiceImpl(JDBC);
        RebateInviteeMerchantPo po = new RebateInviteeMerchantPo();
        po.setUserId(5L);
        po.setMerchantName("shop7");
        service.addRebateInviteeMerchant(po);
        RebateInviteeMerchantDto req = new RebateInviteeMerchantDto();
        req.setUserId(5L);
        assertEquals("shop7", service.getRebateInviteeMerchantDtoList(req).getList().get(0).getMerchantName());
        req.setUserId(6L);
        assertEquals(0, service.getRebateInviteeMerchantDtoList(req).getTotalCount());
    }
}
