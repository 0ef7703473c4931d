package com.lannoza.challenge.view;

import abs.full.body.workouts.R;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lannoza.challenge.adapter.InstructionAdapter;

/**
 * Shows the list of workout types. Tapping a row opens InstructionModeFragment for that type.
 */
public class InstructionFragment extends Fragment {

    private ListView instructionList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                        Bundle savedInstanceState) {

        // The title is set from resources each time the view is created.
        getActivity().setTitle(getResources().getString(R.string.view_instruction_action_name));
        View rootView = inflater.inflate(R.layout.fragment_instruction, container, false);
        instructionList = (ListView) rootView.findViewById(R.id.lvInstruction);
        instructionList.setAdapter(new InstructionAdapter(getActivity()));
        // The listener records the type and swaps in the action list.
        instructionList.setOnItemClickListener(new InstructionItemClickListener(this));
        return rootView;
    }

}
