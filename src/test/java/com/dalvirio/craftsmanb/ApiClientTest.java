/*
 * Checks that the API client attaches the access token stored in PreferenceManager to later calls.
 * getUser fails before login, succeeds once the login token is stored, and fails again after
 * clearAllCacheMessage, which also drops the stored user. The stored user round-trips through
 * preferences with the same uid.
 */
package com.dalvirio.craftsmanb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalvirio.craftsmanb.api.ApiService;
import com.dalvirio.craftsmanb.common.utils.PreferenceManager;
import com.dalvirio.craftsmanb.model.UserRes;

import org.junit.Test;

public class ApiClientTest extends AppTestBase {

    @Test
    public void storedTokenCarriesTheCallsThatFollow() {
        ApiService service = api();
        assertFalse(service.getUser().blockingFirst().isStatus());

        String token = service.login(PHONE, PASSWORD).blockingFirst().getData().getToken();
        PreferenceManager.getInstance().setCurrentUserAccessToken(token);
        UserRes user = service.getUser().blockingFirst();
        assertTrue(user.isStatus());
        PreferenceManager.getInstance().setCurrentUserInfo(user);
        assertEquals(user.getData().getUser().getUid(),
                PreferenceManager.getInstance().getCurrentUserInfo().getData().getUser().getUid());

        PreferenceManager.getInstance().clearAllCacheMessage();
        assertEquals(null, PreferenceManager.getInstance().getCurrentUserInfo());
        assertFalse(service.getUser().blockingFirst().isStatus());
    }
}
