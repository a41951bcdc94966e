/*
 * Checks that a new CashierDeskInfo returns empty strings from getDesc, getName and getTel, while
 * its toString still prints the null fields as "null".
 */
package com.ixdelin.mobile.module.cashier.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CashierDeskInfoTest {

    @Test
    public void nullDescNameAndTelReadAsEmptyButPrintRaw() {
        CashierDeskInfo desk = new CashierDeskInfo();
        assertEquals("", desk.getDesc());
        assertEquals("", desk.getName());
        assertEquals("", desk.getTel());
        assertTrue(desk.toString().contains("desc='null', discountRatio=null"));
    }
}
