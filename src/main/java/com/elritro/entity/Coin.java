package com.elritro.entity;

/**
 * A wallet asset: available and frozen balance, and the coin with its exchange rates.
 */
public class Coin {

    private double balance;
    private double frozenBalance;
    private CoinBean coin;

    public double getBalance() {
        return balance;
    }

    public double getFrozenBalance() {
        return frozenBalance;
    }

    public CoinBean getCoin() {
        return coin;
    }

    public static class CoinBean {

        /**
         * Price of one coin unit in US dollars and in yuan; as doubles, products like balance
         * times rate can carry small rounding error.
         */
        private double usdRate;
        private double cnyRate;

        public double getUsdRate() {
            return usdRate;
        }

        public double getCnyRate() {
            return cnyRate;
        }
    }
}
