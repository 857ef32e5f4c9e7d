/*
 * Holds the garage data for one motorcycle: its code, its price and whether it has been bought.
 */
package academy.learnprogramming.road_ofir;

public class StoredMotorcycle {

    public int carCode;
    public int carPrice;
    /**
     * Defaults to false and carPrice defaults to 0 until the setters run.
     */
    public boolean isBought;

    public StoredMotorcycle (int carCode) {
        this.carCode = carCode;
    }


    public int getCarCode() {
        return carCode;
    }

    public void setCarCode(int carCode) {
        this.carCode = carCode;
    }

    public boolean isBought() {
        return isBought;
    }

    public void setBought(boolean bought) {
        isBought = bought;
    }

    public int getCarPrice() {
        return carPrice;
    }

    public void setCarPrice(int carPrice) {
        this.carPrice = carPrice;
    }
}
