/*
 * Renders each row of a six-entry motorcycle garage list. The row's image, default name and
 * position in the list are fixed by the switch. Whether the row is locked comes from carsList, and
 * whether it is selected comes from an int in shared preferences. Callers must hand over the
 * purchase data with setCarsList before rows 1 to 5 are drawn.
 */
package academy.learnprogramming.road_ofir;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class GarageCustomAdapter extends ArrayAdapter<String> {
    /**
     * Indexed directly by list position, so it must hold at least six entries before rows 1 to 5
     * are shown. Entry 0 is never read, because the first row is always unlocked. The default
     * empty list throws IndexOutOfBoundsException for those rows.
     */
    ArrayList<StoredMotorcycle> carsList = new ArrayList<>();

    public GarageCustomAdapter(Context context, String[] names) {
        // The names array only sets how many rows the list has. getView never reads the item
        // strings.
        super(context, R.layout.garage_custom_view1, names);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A fresh row is inflated on every call and convertView is ignored. This means no icon set
        // for an earlier row can carry over into this one.
        View customView = inflater.inflate(R.layout.garage_custom_view1, parent, false);

        TextView carName = customView.findViewById(R.id.carName);
        ImageView carImage = customView.findViewById(R.id.carImage);
        ImageView selected = customView.findViewById(R.id.selected);
        ImageView coinPic = customView.findViewById(R.id.coinPic);
        // Reads the index of the selected motorcycle. When the key is absent it falls back to 0,
        // so "Original" shows as selected.
        SharedPreferences sp = getContext().getSharedPreferences("MotorcyclesShared", Context.MODE_PRIVATE);
        final String SELECTED_MOTORCYCLE_KEY = "SelectedMotorcycle:";
        int motorcycleSelectedTemp = sp.getInt(SELECTED_MOTORCYCLE_KEY, 0);


        // Each position is tied to a hard-coded drawable and name. Positions above 5 get the bare
        // inflated layout with nothing filled in.
        switch (position) {
            case 0:
                carImage.setImageResource(R.drawable.motorcycle_icon);
                carName.setText("Original");

                if (motorcycleSelectedTemp == 0) {
                    selected.setImageResource(R.drawable.wheel_selected);

                }
                break;
            case 1:
                carImage.setImageResource(R.drawable.motorcycle_icon5);
                carName.setText("Blue");

                // A motorcycle that is not bought shows a lock and a coin, and its price replaces
                // its name. For example, a price of 50 displays "50".
                if (!carsList.get(1).isBought()) {
                    selected.setImageResource(R.drawable.lock);
                    carName.setText("" + carsList.get(1).getCarPrice());
                    coinPic.setImageResource(R.drawable.onecoin);
                    }

                // This check runs after the lock check, so the wheel icon replaces the lock on the
                // shared ImageView if both apply.
                if (motorcycleSelectedTemp == 1)
                        selected.setImageResource(R.drawable.wheel_selected);

                break;
            case 2:
                carImage.setImageResource(R.drawable.motorcycle_icon4);
                carName.setText("Green");

                if (!carsList.get(2).isBought()) {
                    selected.setImageResource(R.drawable.lock);
                    carName.setText("" + carsList.get(2).getCarPrice());
                    coinPic.setImageResource(R.drawable.onecoin);
                }

                if (motorcycleSelectedTemp == 2)
                    selected.setImageResource(R.drawable.wheel_selected);

                break;
            case 3:
                carImage.setImageResource(R.drawable.motorcycle_icon3);
                carName.setText("Red");

                if (!carsList.get(3).isBought()) {
                    selected.setImageResource(R.drawable.lock);
                    carName.setText("" + carsList.get(3).getCarPrice());
                    coinPic.setImageResource(R.drawable.onecoin);
                }

                if (motorcycleSelectedTemp == 3)
                    selected.setImageResource(R.drawable.wheel_selected);

                break;
            case 4:
                carImage.setImageResource(R.drawable.motorcycle_icon2);
                carName.setText("Black & White");

                if (!carsList.get(4).isBought()) {
                    selected.setImageResource(R.drawable.lock);
                    carName.setText("" + carsList.get(4).getCarPrice());
                    coinPic.setImageResource(R.drawable.onecoin);
                }

                if (motorcycleSelectedTemp == 4)
                    selected.setImageResource(R.drawable.wheel_selected);

                break;
            case 5:
                carImage.setImageResource(R.drawable.motorcycle_icon1);
                carName.setText("Future");

                if (!carsList.get(5).isBought()) {
                    selected.setImageResource(R.drawable.lock);
                    carName.setText("" + carsList.get(5).getCarPrice());
                    coinPic.setImageResource(R.drawable.onecoin);
                }

                if (motorcycleSelectedTemp == 5)
                    selected.setImageResource(R.drawable.wheel_selected);

                break;

        }

        return customView;
    }

    public ArrayList<StoredMotorcycle> getCarsList() {
        return carsList;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list appear in
     * rows drawn afterwards.
     */
    public void setCarsList(ArrayList<StoredMotorcycle> carsList) {
        this.carsList = carsList;
    }
}
