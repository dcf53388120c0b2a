/*
 * Wallet reply: a status flag and a Data block with a token, the balance as text and the list of
 * WalletModel entries.
 */
package com.altanix.RanKplus.model;

import java.util.ArrayList;

public class WalletResponse {
    private boolean status;
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String token;
        /**
         * A string, and not derived from wallet_list here; the two are carried side by side.
         */
        private String wallet_balance;
        private ArrayList<WalletModel> wallet_list;

        public String getToken() {
            return token;
        }

        public String getWallet_balance() {
            return wallet_balance;
        }

        public ArrayList<WalletModel> getWallet_list() {
            return wallet_list;
        }
    }
}
