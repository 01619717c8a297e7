/*
 * Holds a read-only snapshot of a user's wallet: diamonds, intimacy, balance and an exchange flag.
 */
package com.lib.common.bean;

public final class UserWealthBean {
    private final long integral;  //钻石
    private final long energy;  //亲密度
    private final float money;  //余额
    private final int exchangeAble;  //能否兑换

    public UserWealthBean(long integral, long energy, float money, int exchangeAble) {
        this.integral = integral;
        this.energy = energy;
        this.money = money;
        this.exchangeAble = exchangeAble;
    }

    public long getEnergy() {
        return energy;
    }

    public int getExchangeAble() {
        return exchangeAble;
    }

    public long getIntegral() {
        return integral;
    }

    public float getMoney() {
        return money;
    }

    /**
     * Only exchangeAble exactly equal to 1 enables exchange; 0, 2 or any negative value returns
     * false.
     */
    public boolean isShowCoinsExchange() {
        return exchangeAble == 1;
    }

    /**
     * The no-arg form gives an empty wallet with exchange disabled.
     */
    public UserWealthBean() {
        this(0L, 0L, 0.0f, 0);
    }
}
