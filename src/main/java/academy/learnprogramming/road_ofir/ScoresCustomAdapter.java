/*
 * Shows a list of score strings, with a trophy image that depends on the row's rank.
 */
package academy.learnprogramming.road_ofir;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ScoresCustomAdapter extends ArrayAdapter<String> {

    public ScoresCustomAdapter(Context context, String[] names) {
        super(context, R.layout.scores_custom_view, names);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View customView = inflater.inflate(R.layout.scores_custom_view, parent, false);

        // The row text is the array element at this position, shown as it is.
        String singelScore = getItem(position);
        TextView textView = customView.findViewById(R.id.myTextView);
        ImageView imageView = customView.findViewById(R.id.cupView);

        // Only the first three rows get ranked cups. For example, position 1 gets second_place,
        // and position 3 or later gets other_place. Negative positions never reach getView, so the
        // outer range test only separates the top three from the rest.
        if (position >=0 && position <= 2) {
            if (position == 0)
                imageView.setImageResource(R.drawable.first_place);
            if (position == 1)
                imageView.setImageResource(R.drawable.second_place);
            if (position == 2)
                imageView.setImageResource(R.drawable.third_place);
        }
        else
            imageView.setImageResource(R.drawable.other_place);
        textView.setText(singelScore);

        return customView;
    }

}
