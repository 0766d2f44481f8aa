package br.com.telrevex.calculosautomotivos.fragments;

import androidx.fragment.app.Fragment;

// The configurações screen is not part of this code: the menu opens this empty fragment in its place.
public class SettingsFragment extends Fragment
{
}
