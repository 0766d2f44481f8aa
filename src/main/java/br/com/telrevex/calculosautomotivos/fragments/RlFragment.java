package br.com.telrevex.calculosautomotivos.fragments;

// The R/L screen is not part of this code: the menu opens this empty fragment in its place.
public class RlFragment extends b.k.a.d_2
{
}
