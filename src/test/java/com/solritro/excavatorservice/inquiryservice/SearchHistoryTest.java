/*
 * Checks RecordsDao against the Robolectric application's database using two instances, each on
 * its own table name. Adding a term twice keeps one row. The list comes back in the order the
 * terms were first added. delete reports one removed row, and deleteAllRecords clears only its own
 * table.
 */
package com.solritro.excavatorservice.inquiryservice;

import static org.junit.Assert.assertEquals;


import com.solritro.excavatorservice.inquiryservice.SQLDao.RecordsDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** B9: the keyword history that the provider search keeps in SQLite. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void b9HistoryKeepsEachTermOncePerTable() {
        RecordsDao repairers = new RecordsDao(RuntimeEnvironment.getApplication(), "tab_xsy");
        RecordsDao drivers = new RecordsDao(RuntimeEnvironment.getApplication(), "tab_xlg");
        repairers.addRecords("液压");
        // The repeated term must not add a second row, so the list checked next holds two entries.
        repairers.addRecords("液压");
        repairers.addRecords("发动机");
        drivers.addRecords("长沙");
        assertEquals(Arrays.asList("液压", "发动机"), repairers.getRecordsList());
        assertEquals(1, repairers.delete("液压"));
        assertEquals(Arrays.asList("发动机"), repairers.getRecordsList());
        repairers.deleteAllRecords();
        assertEquals(0, repairers.getRecordsList().size());
        // The drivers table still holds its term after the other table was cleared, so the two
        // tables stay separate.
        assertEquals(Arrays.asList("长沙"), drivers.getRecordsList());
    }
}
