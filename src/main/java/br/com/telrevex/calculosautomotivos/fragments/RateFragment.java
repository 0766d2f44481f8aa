package br.com.telrevex.calculosautomotivos.fragments;

// The taxa screen is not part of this code: the menu opens this empty fragment in its place.
public class RateFragment extends b.k.a.d_2
{
}
