package br.com.telrevex.calculosautomotivos.fragments;

// The configurações screen is not part of this code: the menu opens this empty fragment in its place.
public class SettingsFragment extends b.k.a.d_2
{
}
