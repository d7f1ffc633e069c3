/*
 * Checks SQLiteDBHandler's three stores, a remembered login, offline settings and offline periods,
 * on a database new to each test. It covers adding, reading by id, listing, updating and deleting.
 * It also checks what each call gives when no row matches: an item with id 0 and null text, an
 * empty list, false, or an update count of 0.
 */
package com.welvorio.smsreceiver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLiteDBHandlerTest {

    /**
     * Robolectric gives each test a fresh application, so every test starts with empty tables and
     * ids from 1.
     */
    private final SQLiteDBHandler db = new SQLiteDBHandler(RuntimeEnvironment.getApplication());

    /**
     * The id is left at 0; the database assigns the row id on add.
     */
    private static LoginFormItem login(String username, String password, int rememberme) {
        LoginFormItem item = new LoginFormItem();
        item.setUsername(username);
        item.setPassword(password);
        item.setRememberme(rememberme);
        return item;
    }

    private static OfflineSettingItem setting(String language, int keyboardstatus) {
        OfflineSettingItem item = new OfflineSettingItem();
        item.setLanguage(language);
        item.setKeyboardstatus(keyboardstatus);
        item.setStatus(1);
        return item;
    }

    private static OfflinePeriodItem period(String description, int dimension, int periodtype) {
        OfflinePeriodItem item = new OfflinePeriodItem();
        item.setDescription(description);
        item.setDimension(dimension);
        item.setPeriodtype(periodtype);
        item.setStatus(1);
        return item;
    }

    @Test
    public void remembersLogin() {
        db.addLoginFormData(login("agent1", "secret", 1));
        LoginFormItem saved = db.getLoginFormData(1);
        assertEquals(1, saved.getId());
        assertEquals("agent1", saved.getUsername());
        assertEquals("secret", saved.getPassword());
        assertEquals(1, saved.getRememberme());

        // The item passed has id 0, yet row 1 changes and the count is 1, so the update does not
        // pick its row by the item's id.
        assertEquals(1, db.updateLoginFormData(login("agent2", "other", 0)));
        assertEquals("agent2", db.getLoginFormData(1).getUsername());
        assertEquals(0, db.getLoginFormData(1).getRememberme());

        // After deleteOne, reading id 1 gives an empty item, not null.
        db.deleteOne();
        assertEquals(0, db.getLoginFormData(1).getId());
    }

    @Test
    public void readingBeforeAnythingIsSavedGivesEmptyItems() {
        // With no rows, reads return empty items rather than null, and updates report failure.
        LoginFormItem login = db.getLoginFormData(1);
        assertEquals(0, login.getId());
        assertNull(login.getUsername());
        OfflineSettingItem setting = db.getOfflineSettingData(1);
        assertEquals(0, setting.getId());
        assertNull(setting.getLanguage());
        assertTrue(db.getAllOfflineSettingItems().isEmpty());
        assertFalse(db.updateOfflineLanguage("Zawgyi"));
        assertFalse(db.updateOfflineKeyboardStatus(1));
        assertEquals(0, db.updateLoginFormData(login("agent1", "secret", 1)));
    }

    @Test
    public void keepsOfflineSettings() {
        db.addOfflineSettingData(setting("Unicode", 0));
        OfflineSettingItem saved = db.getOfflineSettingData(1);
        assertEquals(1, saved.getId());
        assertEquals("Unicode", saved.getLanguage());
        assertEquals(0, saved.getKeyboardstatus());
        assertEquals(1, saved.getStatus());

        // With one row present, both updates return true and change it; the next add makes a
        // second row with its own values.
        assertTrue(db.updateOfflineLanguage("Zawgyi"));
        assertTrue(db.updateOfflineKeyboardStatus(1));
        db.addOfflineSettingData(setting("Unicode", 0));
        List<OfflineSettingItem> all = db.getAllOfflineSettingItems();
        assertEquals(2, all.size());
        // Lists come back in the order the rows were added.
        assertEquals("Zawgyi", all.get(0).getLanguage());
        assertEquals(1, all.get(0).getKeyboardstatus());
        assertEquals("Unicode", all.get(1).getLanguage());

        db.deleteAllOfflineSettingItem();
        assertTrue(db.getAllOfflineSettingItems().isEmpty());
    }

    @Test
    public void keepsOfflinePeriodsOfEachDimension() {
        // Two periods of dimension 2 and one of dimension 3; both lists and descriptions are
        // filtered by dimension.
        db.addOfflinePeriodData(period("2D AM", 2, 1));
        db.addOfflinePeriodData(period("3D", 3, 1));
        db.addOfflinePeriodData(period("2D PM", 2, 2));

        List<OfflinePeriodItem> twoD = db.getAllOfflinePeriodItems(2);
        assertEquals(2, twoD.size());
        assertEquals("2D AM", twoD.get(0).getDescription());
        assertEquals(2, twoD.get(1).getDimension());
        assertEquals(2, twoD.get(1).getPeriodtype());
        assertEquals(Arrays.asList("2D AM", "2D PM"), db.getAllOfflinePeriodDescription(2));
        assertEquals(Arrays.asList("3D"), db.getAllOfflinePeriodDescription(3));

        // Deleting by description succeeds once and then returns false, as it also does for null.
        assertTrue(db.deleteOfflinePeriodItem("2D AM"));
        assertFalse(db.deleteOfflinePeriodItem("2D AM"));
        assertFalse(db.deleteOfflinePeriodItem(null));
        // Updates a description by row id, so only that row changes; a missing id such as 99
        // returns false.
        assertTrue(db.updateOfflinePeriodItem(twoD.get(1).getId(), "2D Evening"));
        assertEquals(Arrays.asList("2D Evening"), db.getAllOfflinePeriodDescription(2));
        assertEquals(Arrays.asList("3D"), db.getAllOfflinePeriodDescription(3));
        assertFalse(db.updateOfflinePeriodItem(99, "Period"));

        // Clears the periods of every dimension at once.
        db.deleteAllOfflinePeriodItem();
        assertTrue(db.getAllOfflinePeriodItems(2).isEmpty());
        assertTrue(db.getAllOfflinePeriodDescription(3).isEmpty());
    }
}
